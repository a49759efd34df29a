/*
 * Handles /broadcast for senders with the broadcast permission. An optional first word naming one
 * of sixteen colours is removed and used to tint the text. The remaining arguments are joined with
 * single spaces and sent to every player on the server. A first word that is not a listed colour
 * stays in the message, which is then sent with no colour. Every path returns true, so Bukkit
 * never prints the command's usage line itself, and all feedback comes from the messages here.
 */
package com.alex.ultimatecommandsplusplus.commands;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Broadcast implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        try{

            if (sender.hasPermission("ultimatecommandsplusplus:broadcast")){

            // Check if message is empty
            if(args.length == 0){
                // Returning here also keeps the switch below from reading args[0] of an empty
                // array.
                sender.sendMessage(ChatColor.AQUA + "Broadcast: You must type a message to broadcast!");
                return true;
            }

            // Chooses the desired color
            ChatColor messageColor = null;
            // Set only when args[0] was taken as a colour, so that exactly that word is later
            // dropped from the text.
            boolean clearColor = false;

            // Matching is exact and case-sensitive, so "Red" falls through to default and is
            // broadcast as an ordinary word.
            switch (args[0]) {
                case "white":
                    messageColor = ChatColor.WHITE; clearColor = true; break;
                case "red":
                    messageColor = ChatColor.RED; clearColor = true; break;
                case "blue":
                    messageColor = ChatColor.BLUE; clearColor = true; break;
                case "yellow":
                    messageColor = ChatColor.YELLOW; clearColor = true; break;
                case "green":
                    messageColor = ChatColor.GREEN; clearColor = true; break;
                case "light_purple":
                    messageColor = ChatColor.LIGHT_PURPLE; clearColor = true; break;
                case "gold":
                    messageColor = ChatColor.GOLD; clearColor = true; break;
                case "aqua":
                    messageColor = ChatColor.AQUA; clearColor = true; break;
                case "dark_aqua":
                    messageColor = ChatColor.DARK_AQUA; clearColor = true; break;
                case "dark_green":
                    messageColor = ChatColor.DARK_GREEN; clearColor = true; break;
                case "dark_blue":
                    messageColor = ChatColor.DARK_BLUE; clearColor = true; break;
                case "dark_red":
                    messageColor = ChatColor.DARK_RED; clearColor = true; break;
                case "dark_purple":
                    messageColor = ChatColor.DARK_PURPLE; clearColor = true; break;
                case "dark_gray":
                    messageColor = ChatColor.DARK_GRAY; clearColor = true; break;
                case "black":
                    messageColor = ChatColor.BLACK; clearColor = true; break;
                case "gray":
                    messageColor = ChatColor.GRAY; clearColor = true; break;
                default:
                    clearColor = false;
                    break;
            }

            // Type of message variable with removed color
           List<String> messageWords = new ArrayList<String>(Arrays.asList(args));

            // For example, args [red, hello, world] becomes [hello, world], and the server sees
            // RED followed by "hello world".
            if (clearColor){
                messageWords.remove(0);
            }

            // Checks if message size is bigger than 0
            if(messageWords.size() != 0) {

                String message;

                // Joins the words into one message separated by spaces
                message = String.join(" ", messageWords);

                // Colorless broadcast
                if (messageColor == null){
                    Bukkit.broadcastMessage(message);
                    return true;
                }

                // A ChatColor concatenated into a string yields its colour code, so the whole
                // message takes that colour.
                Bukkit.broadcastMessage(messageColor + message);

            } else {

                // Reached when the only argument was a colour word, as in /broadcast red, which
                // leaves nothing to send.
                sender.sendMessage(ChatColor.AQUA + "Broadcast: You must type a message to broadcast!");

            }

            } else {
                sender.sendMessage(ChatColor.AQUA + "Broadcast: You don't have permission to use this command!");
            }

        } catch (Exception e){
            // Catch-all: any exception thrown above is reported to the sender as a syntax error
            // with the usage line.
            sender.sendMessage(ChatColor.AQUA + "Broadcast: Invalid syntax!\n" + "Usage: /broadcast (optional)<color> <message>");
        }

        return true;
    }
}
