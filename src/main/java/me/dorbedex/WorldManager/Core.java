/*
 * Starts the plugin by registering the executor that handles the worldmanager command; shutdown
 * does no work.
 */
package me.dorbedex.WorldManager;

import me.dorbedex.WorldManager.command.WorldManagerCom;

import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {

    @Override
    public void onEnable() {
        loadCommand();
    }

    @Override
    public void onDisable() {

    }

    private void loadCommand() {
        getCommand("worldmanager").setExecutor(new WorldManagerCom());
    }

}
