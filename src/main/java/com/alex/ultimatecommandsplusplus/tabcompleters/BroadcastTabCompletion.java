/*
 * Supplies tab completion for the broadcast command: on the first argument it offers sixteen
 * lowercase color names, and in every other case it returns null.
 */
package com.alex.ultimatecommandsplusplus.tabcompleters;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class BroadcastTabCompletion implements TabCompleter {
    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        if (command.getName().equalsIgnoreCase("broadcast") && args.length == 1) {
            // A new list is built on each call and is not narrowed to what the player has already
            // typed.
            List<String> color_options = new ArrayList<>();

            color_options.add("aqua");
            color_options.add("black");
            color_options.add("blue");
            color_options.add("dark_aqua");
            color_options.add("dark_blue");
            color_options.add("dark_gray");
            color_options.add("dark_green");
            color_options.add("dark_purple");
            color_options.add("dark_red");
            color_options.add("gold");
            color_options.add("gray");
            color_options.add("green");
            color_options.add("light_purple");
            color_options.add("red");
            color_options.add("white");
            color_options.add("yellow");

            return color_options;
        }
        // A null result makes Bukkit fall back to its default completion, which suggests online
        // player names.
        return null;
    }
}
