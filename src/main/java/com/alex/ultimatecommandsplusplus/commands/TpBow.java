package com.alex.ultimatecommandsplusplus.commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Gives a named online player a bow with the teleport name and lore. It is unbreakable and has
 * Infinity.
 */
public class TpBow implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // With no argument, args[0] throws, and the catch below turns that into the usage message.
        try {

            // Check if player has permission
           if (sender.hasPermission("ultimatecommandsplusplus:tpbow")){
                // Player to target
                Player playerToGiveBow = Bukkit.getPlayerExact(args[0]);

                // Check if player exists
                if (playerToGiveBow != null){

                    // Item
                    ItemStack tp_bow = new ItemStack(Material.BOW);
                    // Creates the item meta of the bow
                    ItemMeta tpbow_meta = tp_bow.getItemMeta();
                    // Describes the item
                    List<String> tpbow_lores = new ArrayList<>();
                    // The lore and display name are set on the meta, which only takes effect once
                    // it is set back on the stack below.
                    tpbow_lores.add(ChatColor.GOLD + "Teleport where the arrow lands!");
                    // Sets the name, make it unbreakable, add infinity to the item and add the item description
                    tpbow_meta.setDisplayName(ChatColor.AQUA + "Teleport bow");
                    // Unbreakable, so using the bow never wears it down.
                    tpbow_meta.setUnbreakable(true);
                    // The true flag lets addEnchant skip the enchantment's level limit; level 1 is
                    // within that limit anyway. Infinity still needs at least one arrow in the
                    // inventory to shoot.
                    tpbow_meta.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
                    tpbow_meta.setLore(tpbow_lores);
                    // Sets the item meta to the actual item
                    tp_bow.setItemMeta(tpbow_meta);

                    // Adds the item to the player
                    playerToGiveBow.getInventory().addItem(tp_bow);

                    // Notifies the player that he has received the item
                    playerToGiveBow.sendMessage(ChatColor.AQUA + "You now have the Teleport bow!");
                    // Notifies the sender that the player has received the item
                    sender.sendMessage(ChatColor.AQUA + "TpBow: The Teleport bow has been given to " + playerToGiveBow.getName() + ".");

                } else {
                    // Reached for offline names or names that are not a full exact match.
                    sender.sendMessage(ChatColor.AQUA + "TpBow: Player " + args[0] + " does not exist!");
                }

            } else {
                sender.sendMessage(ChatColor.AQUA + "TpBow: You don't have permission to use this command!");
            }

        } catch (Exception e) {
            sender.sendMessage(ChatColor.AQUA + "TpBow: Invalid syntax!\n" + "Usage: /tpbow <player>");
        }

        return true;
    }
}
