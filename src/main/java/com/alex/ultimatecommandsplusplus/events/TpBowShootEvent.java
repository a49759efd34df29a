/*
 * Lets a player teleport to where their shot from a bow named "Teleport bow" in aqua lands.
 * onBowShoot arms the shooter by adding their display name to the shared static set, or messages
 * them if they lack the permission. onProjectileHit teleports an armed shooter to the projectile's
 * location and disarms them. Each handler swallows every exception, so non-player shooters or bows
 * without meta do nothing.
 */
package com.alex.ultimatecommandsplusplus.events;

import com.alex.ultimatecommandsplusplus.UltimateCommandsPlusPlus;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;

public class TpBowShootEvent implements Listener {

    /**
     * Static, so the whole server holds one pending teleport for each player who shot the tp-bow,
     * kept by display name.
     */
    public static final Set<String> playerNames = new HashSet<>();

    UltimateCommandsPlusPlus plugin;

    public TpBowShootEvent(UltimateCommandsPlusPlus plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onBowShoot(EntityShootBowEvent e) {
        try {
            Player shooter = (Player) e.getEntity();
            if (shooter.hasPermission("ultimatecommandsplusplus:tpbow")) {
                ItemStack bow = e.getBow();
                assert bow != null;
                // The comparison includes the aqua color prefix, so a bow renamed to plain
                // "Teleport bow" does not match.
                if (bow.getItemMeta().getDisplayName().equals(ChatColor.AQUA + "Teleport bow")) {
                    playerNames.add(shooter.getDisplayName());
                }
            } else if (e.getBow().getItemMeta().getDisplayName().equals(ChatColor.AQUA + "Teleport bow")) {
                shooter.sendMessage(ChatColor.AQUA + "TpBow: You don't have permission to use the Teleport bow.");
            }
        }
        catch (Exception e1) { }
    }

    @EventHandler
    public void onProjectileHit(ProjectileHitEvent e2) {
        try {
            // A non-player shooter makes this cast throw, which the catch below ignores. The set
            // holds only names, so the next projectile of any kind this player lands triggers the
            // teleport.
            Player shooter = (Player) e2.getEntity().getShooter();
            assert shooter != null;
            if (TpBowShootEvent.playerNames.contains(shooter.getDisplayName())) {
                Location tp_location = e2.getEntity().getLocation();
                shooter.teleport(tp_location);
                // Removing the name limits each armed shot to one teleport.
                TpBowShootEvent.playerNames.remove(shooter.getDisplayName());
            }
        }
        catch (Exception e) { }
    }
}
