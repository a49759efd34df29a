package com.alex.ultimatecommandsplusplus.events;

import com.alex.ultimatecommandsplusplus.UltimateCommandsPlusPlus;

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
     * Static, so the whole server holds one pending teleport: a later tp-bow shot by any player
     * replaces playerName.
     */
    public static boolean mustTeleport = false;
    public static String playerName = "";

    UltimateCommandsPlusPlus plugin;

    public TpBowShootEvent(UltimateCommandsPlusPlus plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onBowShoot(EntityShootBowEvent e) {
        try {
            // A non-player shooter throws ClassCastException here, which the empty catch swallows.
            Player shooter = (Player) e.getEntity();
            if (shooter.hasPermission("ultimatecommandsplusplus:tpbow")) {
                ItemStack bow = e.getBow();
                assert bow != null;
                // Only a bow whose display name is exactly "Teleport bow" in aqua arms the
                // teleport.
                if (bow.getItemMeta().getDisplayName().equals(ChatColor.AQUA + "Teleport bow")) {
                    mustTeleport = true;
                    playerName = shooter.getDisplayName();
                }
            } else {
                shooter.sendMessage(ChatColor.AQUA + "TpBow: You don't have permission to use the Teleport bow.");
            }
        }
        catch (Exception e1) { }
    }

    @EventHandler
    public void onProjectileHit(ProjectileHitEvent e2) {
        try {
            Player shooter = (Player) e2.getEntity().getShooter();
            assert shooter != null;
            // Players are matched by display name, and the next projectile from that player to
            // land triggers the teleport.
            if (shooter.getDisplayName().equals(TpBowShootEvent.playerName)) {
                if (TpBowShootEvent.mustTeleport) {
                    Location tp_location = e2.getEntity().getLocation();
                    shooter.teleport(tp_location);
                    // Clearing both fields limits each armed shot to one teleport.
                    TpBowShootEvent.playerName = "";
                    TpBowShootEvent.mustTeleport = false;
                }
            }
        }
        catch (Exception e) { }
    }
}
