/*
 * Binds each command executor and the tab completer to its command name, and registers the
 * teleport-bow listener with a reference to this plugin, all when the server enables the plugin.
 * Enable and disable only add a log line beyond that.
 */
package com.alex.ultimatecommandsplusplus;

import com.alex.ultimatecommandsplusplus.commands.Broadcast;
import com.alex.ultimatecommandsplusplus.commands.Fly;
import com.alex.ultimatecommandsplusplus.commands.SetHealth;
import com.alex.ultimatecommandsplusplus.commands.SetHunger;
import com.alex.ultimatecommandsplusplus.commands.TpBow;
import com.alex.ultimatecommandsplusplus.commands.UnFly;
import com.alex.ultimatecommandsplusplus.commands.Where;
import com.alex.ultimatecommandsplusplus.events.TpBowShootEvent;
import com.alex.ultimatecommandsplusplus.tabcompleters.BroadcastTabCompletion;

import org.bukkit.plugin.java.JavaPlugin;

public final class UltimateCommandsPlusPlus extends JavaPlugin {

    /**
     * Runs once when the server enables the plugin; if a name here is not declared as a command of
     * this plugin, getCommand returns null, the chained call throws, and the registrations after
     * it never run.
     */
    @Override
    public void onEnable() {
        // Commands
        getCommand("sethealth").setExecutor(new SetHealth());
        getCommand("sethunger").setExecutor(new SetHunger());
        getCommand("fly").setExecutor(new Fly());
        getCommand("unfly").setExecutor(new UnFly());
        getCommand("tpbow").setExecutor(new TpBow());
        getCommand("where").setExecutor(new Where());
        getCommand("broadcast").setExecutor(new Broadcast());
        // Tab completions
        getCommand("broadcast").setTabCompleter(new BroadcastTabCompletion());
        // Events
        getServer().getPluginManager().registerEvents(new TpBowShootEvent(this), this);
        // Debug
        getLogger().info("UltimateCommandsPlusPlus has been enabled!");
    }

    /**
     * Only logs a line, since the class holds no fields of its own to release.
     */
    @Override
    public void onDisable() {
        getLogger().info("UltimateCommandsPlusPlus has been disabled!");
    }
}
