// Stand-in for the server's API; messages and teleports print on standard output.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private World world;

    public Player(World world) {
        this.world = world;
        world.players.add(this);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(message.replaceAll("\u00a7.", ""));
    }

    /**
     * Returns nothing and prints a line, where Bukkit's teleport returns a success boolean.
     */
    public void teleport(Location location) {
        world.players.remove(this);
        world = location.world;
        world.players.add(this);
        System.out.println("Teleported to " + world.getWorldFolder().getName() + " at " + location.x + ", " + location.y + ", " + location.z);
    }

}
