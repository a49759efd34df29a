/*
 * Handles /sethunger <player> <amount> for senders with the sethunger permission. It finds an
 * online player by exact name and parses the amount as an int. When the amount lies in 0 to 20
 * inclusive, it sets the player's food level and confirms to the sender. Out-of-range integers get
 * a refusal message, while a missing argument or a non-integer amount throws and is answered by
 * the catch with the usage text.
 */
package com.alex.ultimatecommandsplusplus.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetHunger implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        try {
            // Check permissions
            if (sender.hasPermission("ultimatecommandsplusplus:sethunger")){
                // Player to target
                Player playerToSetHunger = Bukkit.getPlayerExact(args[0]);

                // Null means no online player has exactly that name, and the amount is then never
                // parsed.
                if(playerToSetHunger != null){
                    // Check if value is valid
                    if(Integer.parseInt(args[1]) >= 0 && Integer.parseInt(args[1]) <= 20){
                        // Sets hunger to the desired amount
                        playerToSetHunger.setFoodLevel(Integer.parseInt(args[1]));
                        // Echoes the raw argument, so "/sethunger Steve 007" reports 007 even
                        // though the food level becomes 7.
                        sender.sendMessage(ChatColor.AQUA + "SetHunger: Successfully set " + playerToSetHunger.getName()
                                + "'s hunger to " + args[1] + ".");
                    } else {
                        // Only whole numbers reach this check, so for example 25 or -1 land here.
                        sender.sendMessage(ChatColor.AQUA + "SetHunger: Invalid amount of hunger! Enter value from 0 to 20.");
                    }

                } else {
                    sender.sendMessage(ChatColor.AQUA + "SetHunger: Player " + args[0] + " does not exist!");
                }
            } else {
                sender.sendMessage(ChatColor.AQUA + "SetHunger: You don't have permission to use this command!");
            }

        } catch (Exception e) {
            // A decimal such as 5.5 makes parseInt throw, so it gets this usage text rather than
            // the range message above.
            sender.sendMessage(ChatColor.AQUA + "SetHunger: Invalid syntax!\n" + "Usage: /sethunger <player> <amount>");
        }

        return true;
    }
}
