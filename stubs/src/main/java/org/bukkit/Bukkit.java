// Stand-in for the server's API.
package org.bukkit;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public final class Bukkit {

    public static File folder = new File(".");
    public static final Map<String, World> worlds = new HashMap<>();

    public static World createWorld(WorldCreator creator) {
        return worlds.computeIfAbsent(creator.name, name -> {
            File dir = new File(folder, name);
            try {
                Files.writeString(Files.createDirectories(dir.toPath()).resolve("level.dat"),
                        "type=" + creator.type + "\nenvironment=" + creator.environment + "\n");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return new World(dir);
        });
    }

    public static World getWorld(String name) {
        return worlds.get(name);
    }

    /**
     * The save flag is ignored and only players block unloading here, while the server also
     * refuses to unload its main world.
     */
    public static boolean unloadWorld(World world, boolean save) {
        return world.players.isEmpty() && worlds.values().remove(world);
    }

}
