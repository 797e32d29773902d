// Stand-in for the server's API.
package org.bukkit;

/**
 * Unlike Bukkit's Location, this one has no yaw or pitch.
 */
public class Location {

    public final World world;
    public final double x, y, z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

}
