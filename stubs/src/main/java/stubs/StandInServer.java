// Stand-in for the game server: runs each line of standard input as its player's command.
package stubs;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.WorldCreator;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    public static void main(String[] args) throws Exception {
        Map<String, Object> yml = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        // Takes only the command names from plugin.yml and ignores their aliases and usage.
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
            plugin.commands.put((String) name, new Command());
        }
        plugin.onEnable();
        Player player = new Player(Bukkit.createWorld(new WorldCreator("spawn")));
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String[] words = input.nextLine().trim().replaceFirst("^/", "").split(" +");
            Command command = plugin.getCommand(words[0]);
            if (command != null) {
                // The returned boolean is ignored, whereas the server shows the usage when a
                // command returns false.
                command.executor.onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        plugin.onDisable();
    }

}
