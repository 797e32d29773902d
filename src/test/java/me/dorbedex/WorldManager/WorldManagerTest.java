package me.dorbedex.WorldManager;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import me.dorbedex.WorldManager.command.WorldManagerCom;
import org.bukkit.Bukkit;
import org.junit.Test;

import stubs.StandInServer;

public class WorldManagerTest {

    /** Types /worldmanager and each line into the stand-in server; returns what it shows. */
    private static String type(String... lines) throws Exception {
        // The folder and world map are static and shared by every test, so they are reset first;
        // the server then creates spawn again and places its player there.
        Bukkit.folder = new File("target/worlds");
        Bukkit.worlds.clear();
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        // Every line gets the prefix, so type("a", "b") feeds "/worldmanager a\n/worldmanager b",
        // and an empty line becomes a bare /worldmanager with no arguments.
        System.setIn(new ByteArrayInputStream(("/worldmanager " + String.join("\n/worldmanager ", lines)).getBytes()));
        System.setOut(new PrintStream(shown));
        StandInServer.main(null);
        return shown.toString();
    }

    @Test
    public void createMakesEachTypeAndRefusesAnUnknownOne() throws Exception {
        String shown = type("create plain normal", "create flat SuperFlat", "create moon lunar");
        // The mixed-case SuperFlat must still produce a FLAT world, and the stub writes its type
        // and environment into level.dat.
        assertEquals("type=NORMAL\nenvironment=NORMAL\ntype=FLAT\nenvironment=NORMAL\n", Files.readString(Path.of("target/worlds/plain/level.dat")) + Files.readString(Path.of("target/worlds/flat/level.dat")));
        assertFalse(new File(Bukkit.folder, "moon").exists() || shown.contains("'moon'"));
    }

    @Test
    public void tpMovesThePlayerAndRefusesTheConsole() throws Exception {
        assertTrue(type("create mars normal", "tp mars").endsWith("to mars at 0.0, 80.0, 0.0\n"));
        // The lambda supplies CommandSender's only method, so this sender is not a Player.
        new WorldManagerCom().onCommand(message -> assertTrue(message.endsWith("Only players can teleport!")), null, "worldmanager", new String[] {"tp", "mars"});
    }

    @Test
    public void deleteSendsPlayersToSpawnAndRemovesTheWorldOnlyOnceUnloaded() throws Exception {
        String shown = type("create venus normal", "tp venus", "delete venus", "tp venus", "create earth normal", "tp earth", "delete spawn", "delete earth");
        // Deleting venus while the player stands in it first moves them to spawn; the later tp
        // then finds venus gone.
        assertTrue(shown.contains("to spawn at 0.0, 80.0, 0.0\nWorld successfully deleted!\nWorld does not exist!\n"));
        // The stub's unloadWorld fails only while a player is in the world, so the last reply and
        // the remaining folder show that the player was still in earth.
        assertTrue(shown.endsWith("World could not be deleted!\n") && new File(Bukkit.folder, "earth").exists());
        assertFalse(new File(Bukkit.folder, "venus").exists());
    }

    @Test
    public void wrongArgumentsShowUsageAndUnknownWorldsAreRefused() throws Exception {
        String usage = "/worldmanager create <worldname> <normal/superflat>\n/worldmanager delete <worldname>\n/worldmanager tp <worldname>\n";
        // The first four lines each print the usage, because "" and "create pluto" lack arguments
        // and bare delete and tp name no world; tp pluto and delete pluto are each refused.
        assertEquals(usage.repeat(4) + "World does not exist!\n".repeat(2), type("", "create pluto", "delete", "tp", "tp pluto", "delete pluto"));
    }

}
