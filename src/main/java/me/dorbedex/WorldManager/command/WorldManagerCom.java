/*
 * Handles the worldmanager command by dispatching on its first argument to the create, delete or
 * tp subcommands. Each branch checks its argument count and sends the three usage lines on a
 * mismatch. Deletion moves a world's players out, unloads the world, then removes its folder with
 * the recursive file helper. Every path returns true, so Bukkit never shows its own usage message.
 */
package me.dorbedex.WorldManager.command;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.WorldType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WorldManagerCom implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // No subcommand was given, as in a bare /worldmanager, so only the usage lines are sent.
        if (args.length < 1) {
            sender.sendMessage(ChatColor.RED + "/worldmanager create <worldname> <normal/superflat>");
            sender.sendMessage(ChatColor.RED + "/worldmanager delete <worldname>");
            sender.sendMessage(ChatColor.RED + "/worldmanager tp <worldname>");
        } else {
            if (args[0].equalsIgnoreCase("create")) {
                // Needs exactly a name and a type, with the type matched ignoring case: 'create
                // test Superflat' passes, while 'create test' or 'create test hilly' prints usage.
                if (args.length != 3 || !(args[2].equalsIgnoreCase("normal") || args[2].equalsIgnoreCase("superflat"))) {
                    sender.sendMessage(ChatColor.RED + "/worldmanager create <worldname> <normal/superflat>");
                    sender.sendMessage(ChatColor.RED + "/worldmanager delete <worldname>");
                    sender.sendMessage(ChatColor.RED + "/worldmanager tp <worldname>");
                } else {

                    // Creating the actual world..

                    sender.sendMessage(ChatColor.GREEN + "Creating world..");
                    // The type was validated above, so one of these two branches always runs; both
                    // use the normal environment and differ only in terrain type.
                    if(args[2].equalsIgnoreCase("normal")){
                        Bukkit.createWorld(new WorldCreator(args[1]).environment(World.Environment.NORMAL).type(WorldType.NORMAL));
                    } else if(args[2].equalsIgnoreCase("superflat")){
                        Bukkit.createWorld(new WorldCreator(args[1]).environment(World.Environment.NORMAL).type(WorldType.FLAT));
                    }
                    sender.sendMessage(ChatColor.GREEN + "Successfully created world '" +  args[1] + "'!");
                    sender.sendMessage(ChatColor.GRAY + "Use /worldmanager tp " + args[1] + " to teleport to the world!");

                }
            } else if(args[0].equalsIgnoreCase("delete")) {
                if (args.length != 2) {
                    sender.sendMessage(ChatColor.RED + "/worldmanager create <worldname> <normal/superflat>");
                    sender.sendMessage(ChatColor.RED + "/worldmanager delete <worldname>");
                    sender.sendMessage(ChatColor.RED + "/worldmanager tp <worldname>");
                } else {
                    // Only currently loaded worlds are found by name, so a world folder that is
                    // not loaded is reported as missing.
                    World world = Bukkit.getWorld(args[1]);

                    if (world == null) {
                        sender.sendMessage(ChatColor.RED + "World does not exist!");
                    } else {
                        for(Player player : world.getPlayers()){
                            // Without a loaded world named spawn, players are left where they are;
                            // otherwise each player lands at 0, 80, 0 in that world.
                            if (Bukkit.getWorld("spawn") != null) {
                                player.teleport(new Location(Bukkit.getWorld("spawn"), 0, 80, 0));
                            }
                        }

                        // Players are moved out first because Bukkit will not unload a world that
                        // still has players in it; false discards unsaved changes.
                        // The folder is deleted only after the unload, so the server no longer
                        // holds or writes its files.
                        if (!Bukkit.unloadWorld(world, false) || !delete(world.getWorldFolder())) {
                            sender.sendMessage(ChatColor.RED + "World could not be deleted!");
                            return true;
                        }
                        delete(world.getWorldFolder());

                        sender.sendMessage(ChatColor.AQUA + "World successfully deleted!");
                    }
                }
            } else if(args[0].equalsIgnoreCase("tp")) {
                if (args.length != 2) {
                    sender.sendMessage(ChatColor.RED + "/worldmanager create <worldname> <normal/superflat>");
                    sender.sendMessage(ChatColor.RED + "/worldmanager delete <worldname>");
                    sender.sendMessage(ChatColor.RED + "/worldmanager tp <worldname>");
                } else {
                    World world = Bukkit.getWorld(args[1]);

                    if (world == null) {
                        sender.sendMessage(ChatColor.RED + "World does not exist!");
                    } else if (!(sender instanceof Player)) {
                        sender.sendMessage(ChatColor.RED + "Only players can teleport!");
                    } else {
                        Player player = (Player)sender;

                        // The player always lands at the fixed coordinates 0, 80, 0, not at the
                        // world's spawn point.
                        player.teleport(new Location(Bukkit.getWorld(args[1]), 0, 80, 0));
                    }
                }
            }
        }
        // An unrecognized first argument such as 'foo' reaches here with no message sent.
        return true;
    }

    private boolean delete(File path) {
        if (path.isDirectory()) {
            // Children are removed first because File.delete only removes empty directories.
            for (File child : path.listFiles()) {
                // Stops at the first failure, so a partly deleted tree can remain.
                if (!delete(child)) {
                    return false;
                }
            }
        }
        return path.delete();
    }

}
