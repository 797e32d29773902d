// Stand-in for the server's API.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class World {

    public enum Environment { NORMAL }

    public final List<Player> players = new ArrayList<>();
    private final File folder;

    World(File folder) {
        this.folder = folder;
    }

    /** A copy, as the plug-in teleports while it walks it. */
    public List<Player> getPlayers() {
        return new ArrayList<>(players);
    }

    public File getWorldFolder() {
        return folder;
    }

}
