/*
 * Handles /where <player> for senders with the where permission. It looks up an online player by
 * exact name and replies to the sender alone with that player's X, Y and Z. The coordinates are
 * cut to whole numbers and leave out the world. The target is not notified, and a missing name
 * throws at args[0] and ends in the usage text.
 */
package com.alex.ultimatecommandsplusplus.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Where implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        try {
            // Check permissions
            if (sender.hasPermission("ultimatecommandsplusplus:where")){

                // Player to target
                Player targetPlayer = Bukkit.getPlayerExact(args[0]);

                // The coordinates in the reply are cast to int, which truncates toward zero, so an
                // x of -3.7 shows as -3 while 3.7 shows as 3.
                if(targetPlayer != null){
                    // Get target player position
                    Location targetPlayerPosition = targetPlayer.getLocation();

                    // Send the message converting the coordinates from double to integer
                    sender.sendMessage(ChatColor.AQUA + "Where: Player " + targetPlayer.getName() + " is on coordinates " + (int)targetPlayerPosition.getX() + " "
                            + (int)targetPlayerPosition.getY() + " " + (int)targetPlayerPosition.getZ());

                }else{
                    sender.sendMessage(ChatColor.AQUA + "Where: Player " + args[0] + " does not exist!");
                }

            } else {
                sender.sendMessage(ChatColor.AQUA + "Where: You don't have permission to use this command!");
            }

        } catch (Exception e) {
            // Reached when no name was given, since args[0] is read before any length check.
            sender.sendMessage(ChatColor.AQUA + "Where: Invalid syntax!\n" +
                               "Usage: /where <player>");
        }

        return true;
    }
}
