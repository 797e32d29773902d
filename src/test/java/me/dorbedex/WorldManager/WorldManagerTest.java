package me.dorbedex.WorldManager;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.StandInServer;

public class WorldManagerTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    /** Types /worldmanager and each line into the stand-in server; returns what it shows. */
    private static String type(String... lines) throws Exception {
        Bukkit.folder = folder.getRoot();
        PrintStream out = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(("/worldmanager " + String.join("\n/worldmanager ", lines)).getBytes()));
        System.setOut(new PrintStream(shown));
        StandInServer.main(null);
        System.setOut(out);
        return shown.toString();
    }

    private static String level(String name) throws Exception {
        return Files.readString(new File(folder.getRoot(), name + "/level.dat").toPath());
    }

    @Test
    public void createMakesEachTypeAndRefusesAnUnknownOne() throws Exception {
        String shown = type("create plain normal", "create flat SuperFlat", "create moon lunar");
        assertEquals("type=NORMAL\nenvironment=NORMAL\n", level("plain"));
        assertEquals("type=FLAT\nenvironment=NORMAL\n", level("flat"));
        assertFalse(new File(folder.getRoot(), "moon").exists() || shown.contains("'moon'"));
    }

    @Test
    public void tpMovesThePlayer() throws Exception {
        assertTrue(type("create mars normal", "tp mars").endsWith("to mars at 0.0, 80.0, 0.0\n"));
    }

    @Test
    public void deleteSendsPlayersToSpawnAndRemovesTheWorld() throws Exception {
        String shown = type("create venus normal", "tp venus", "delete venus", "tp venus");
        assertTrue(shown.endsWith("to spawn at 0.0, 80.0, 0.0\nWorld successfully deleted!\nWorld does not exist!\n"));
        assertFalse(new File(folder.getRoot(), "venus").exists());
    }

    @Test
    public void wrongArgumentsShowUsageAndUnknownWorldsAreRefused() throws Exception {
        String usage = "/worldmanager create <worldname> <normal/superflat>\n/worldmanager delete <worldname>\n/worldmanager tp <worldname>\n";
        assertEquals(usage.repeat(4) + "World does not exist!\n".repeat(2), type("", "create pluto", "delete", "tp", "tp pluto", "delete pluto"));
    }

}
