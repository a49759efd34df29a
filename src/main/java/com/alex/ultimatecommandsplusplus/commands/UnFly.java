/*
 * Handles /unfly <player> for senders with the unfly permission, mirroring the fly command. It
 * looks up an online player by exact name, withdraws their permission to fly, and tells both the
 * target and the sender. An unknown name gets a "does not exist" reply, and a missing name throws
 * at args[0] and ends in the usage text.
 */
package com.alex.ultimatecommandsplusplus.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UnFly implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        try {
            // Check permissions
            if (sender.hasPermission("ultimatecommandsplusplus:unfly")){

                // Player to target
                Player playerToUnFly = Bukkit.getPlayerExact(args[0]);

                if(playerToUnFly != null){

                    // Sets the same flag the fly command enables, this time to false.
                    playerToUnFly.setAllowFlight(false);
                    playerToUnFly.sendMessage(ChatColor.AQUA + "You are not allowed to fly on the server anymore!");
                    sender.sendMessage(ChatColor.AQUA + "UnFly: Player " + playerToUnFly.getName() + " now can't fly on the server!");

                }else{
                    // Null from getPlayerExact covers both misspelt names and players who are not
                    // online.
                    sender.sendMessage(ChatColor.AQUA + "UnFly: Player " + args[0] + " does not exist!");
                }

            } else {
                sender.sendMessage(ChatColor.AQUA + "UnFly: You don't have permission to use this command!");
            }

        } catch (Exception e) {
            // Reached when args is empty, because args[0] is read without a length check.
            sender.sendMessage(ChatColor.AQUA + "UnFly: Invalid syntax!\n" +
                               "Usage: /unfly <player>");
        }

        return true;
    }
}
