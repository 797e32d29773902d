// Stand-in for the server's API.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;

public abstract class JavaPlugin {

    public final Map<String, Command> commands = new HashMap<>();

    public abstract void onEnable();

    public abstract void onDisable();

    /**
     * Returns a plain Command, not Bukkit's PluginCommand.
     */
    public Command getCommand(String name) {
        return commands.get(name);
    }

}
