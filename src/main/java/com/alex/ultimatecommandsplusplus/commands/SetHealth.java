/*
 * Handles /sethealth <player> <amount> for senders with the sethealth permission. It finds an
 * online player by exact name and parses the amount as a double. When the amount lies in 0 to 20
 * inclusive, it sets the player's health to that value and confirms to the sender. Amounts outside
 * that range are refused with a message, and a missing argument or a non-numeric amount throws and
 * ends in the usage text.
 */
package com.alex.ultimatecommandsplusplus.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetHealth implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        try{
            if (sender.hasPermission("ultimatecommandsplusplus:sethealth")){
                    // Player to target
                    Player targetPlayer = Bukkit.getPlayerExact(args[0]);

                    // The name is checked before the amount, so an unknown player is reported even
                    // when the amount is bad.
                    if(targetPlayer != null){
                        // Check if value is valid
                        if(Double.parseDouble(args[1]) >= 0 && Double.parseDouble(args[1]) <= 20){
                            // Sets player health
                            targetPlayer.setHealth(Double.parseDouble(args[1]));
                            // Echoes the raw argument, so "/sethealth Steve 5.50" reports 5.50
                            // rather than the parsed 5.5; "NaN" fails both range comparisons and
                            // never reaches this line.
                            sender.sendMessage(ChatColor.AQUA + "SetHealth: Successfully set " + targetPlayer.getName()
                                               + "'s health to " + args[1] + ".");
                        } else {
                            sender.sendMessage(ChatColor.AQUA + "SetHealth: Invalid amount of health! Enter value from 0 to 20.");
                        }

                    } else {
                        sender.sendMessage(ChatColor.AQUA + "SetHealth: Player "+ args[0] + " does not exist!");
                    }
            } else {
                sender.sendMessage(ChatColor.AQUA + "SetHealth: You don't have permission to use this command!");
            }

        } catch (Exception e) {
            // Reached by a missing argument, or by a non-numeric amount such as "ten" making
            // parseDouble throw; setHealth also throws when the amount exceeds the player's
            // maximum health, and that too ends here.
            sender.sendMessage(ChatColor.AQUA + "SetHealth: Invalid syntax!\n" + "Usage: /sethealth <player> <amount>");
        }

        return true;
    }
}
