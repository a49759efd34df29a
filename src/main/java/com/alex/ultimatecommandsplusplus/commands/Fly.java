/*
 * Handles /fly <player> for senders with the fly permission. It looks up an online player by the
 * exact name given and lets them fly, telling both the target and the sender. A missing name makes
 * args[0] throw, and the catch answers that with the usage text.
 */
package com.alex.ultimatecommandsplusplus.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        try {
            // Check permissions
            if (sender.hasPermission("ultimatecommandsplusplus:fly")){

                // Player to target
                Player playerToFly = Bukkit.getPlayerExact(args[0]);

                // getPlayerExact gives null when no online player has that name, including players
                // who are offline.
                if(playerToFly != null){

                    // Only permits flight; it does not put the player into flight.
                    playerToFly.setAllowFlight(true);
                    playerToFly.sendMessage(ChatColor.AQUA + "You now can fly on the server!");
                    sender.sendMessage(ChatColor.AQUA + "Fly: Player " + playerToFly.getName() + " now can fly on the server!");

                }else{
                    sender.sendMessage(ChatColor.AQUA + "Fly: Player " + args[0] + " does not exist!");
                }

            } else {
                sender.sendMessage(ChatColor.AQUA + "Fly: You don't have permission to use this command!");
            }

        } catch (Exception e) {
            // Reached mainly when no argument was given, since args[0] is read before any length
            // check.
            sender.sendMessage(ChatColor.AQUA + "Fly: Invalid syntax!\n" +
                               "Usage: /fly <player>");
        }
        return true;
    }
}
