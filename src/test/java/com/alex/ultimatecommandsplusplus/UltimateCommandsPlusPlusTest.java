/*
 * Checks the plug-in's seven commands, its Teleport bow and its enable and disable logs end to
 * end, by typing command lines and firing bow events. Before each test a new Server loads the
 * plug-in from plugin.yml, with Steve as an operator and Alex as a plain player. Each command goes
 * through Server.dispatchCommand, and the reply checked is the last message the sender received.
 * Bow tests either call Server.shoot, which fires a shoot event and then a hit event, or fire
 * those events by hand so that two arrows can be in the air at once.
 */
package com.alex.ultimatecommandsplusplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.alex.ultimatecommandsplusplus.events.TpBowShootEvent;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Drives the plug-in as the stand-in server loads it from plugin.yml. */
class UltimateCommandsPlusPlusTest {
    /**
     * The section sign followed by b, since AQUA is ordinal 11; every reply checked below starts
     * with it except the broadcast text.
     */
    private static final String AQUA = ChatColor.AQUA.toString();
    /**
     * Maps each command to the prefix its replies carry. Map.of gives no fixed order, so the loops
     * over it must not depend on order.
     */
    private static final Map<String, String> PREFIXES = Map.of("sethealth", "SetHealth", "sethunger", "SetHunger",
            "fly", "Fly", "unfly", "UnFly", "tpbow", "TpBow", "where", "Where", "broadcast", "Broadcast");

    private Server server;
    private CommandSender console;
    private Player steve;
    private Player alex;

    @BeforeEach
    void start() throws ReflectiveOperationException {
        // A static collection, so whatever an earlier test left in it would otherwise carry into
        // this one.
        TpBowShootEvent.playerNames.clear();
        // The constructor points Bukkit's static calls at this server, so Bukkit.getPlayerExact
        // and broadcastMessage reach the new players.
        server = new Server();
        server.load();
        console = server.getConsole();
        steve = server.join("Steve");
        // Operators hold every permission in CommandSender.hasPermission, so Steve may use
        // everything and Alex nothing.
        steve.setOp(true);
        alex = server.join("Alex");
    }

    private String run(CommandSender sender, String line) {
        server.dispatchCommand(sender, line);
        return last(sender);
    }

    /**
     * An empty message list makes the index -1, and get throws IndexOutOfBoundsException.
     */
    private static String last(CommandSender sender) {
        return sender.getMessages().get(sender.getMessages().size() - 1);
    }

    @Test
    void enableJoinsTheSevenCommandsAndTheLogsTellEnableAndDisable() {
        // The console's whole list, so loading must log exactly this line and nothing before it.
        assertEquals(List.of("[UltimateCommandsPlusPlus] UltimateCommandsPlusPlus has been enabled!"), console.getMessages());
        // The arguments are otherwise valid, so the missing permission is the only reason for each
        // refusal.
        PREFIXES.forEach((command, prefix) -> assertEquals(AQUA + prefix + ": You don't have permission to use this command!",
                run(alex, command + " Steve 5")));
        server.stop();
        assertEquals("[UltimateCommandsPlusPlus] UltimateCommandsPlusPlus has been disabled!", last(console));
    }

    @Test
    void setHealthTakesDecimalsFromZeroToTwenty() {
        assertEquals(AQUA + "SetHealth: Successfully set Steve's health to 7.5.", run(console, "sethealth Steve 7.5"));
        assertEquals(7.5, steve.getHealth());
        // 20.5 is above the top of the range. Player.setHealth would throw for it, so the range
        // reply shows the value was refused before that, and health keeps the 7.5 from the first
        // call.
        assertEquals(AQUA + "SetHealth: Invalid amount of health! Enter value from 0 to 20.", run(console, "sethealth Steve 20.5"));
        assertEquals(7.5, steve.getHealth());
    }

    @Test
    void setHungerTakesWholeNumbersFromZeroToTwenty() {
        assertEquals(AQUA + "SetHunger: Successfully set Steve's hunger to 3.", run(console, "sethunger Steve 3"));
        assertEquals(3, steve.getFoodLevel());
        assertEquals(AQUA + "SetHunger: Invalid amount of hunger! Enter value from 0 to 20.", run(console, "sethunger Steve 21"));
        // 5.5 is not a whole number, so it counts as bad syntax, not as out of range. Only the
        // start is compared because a usage line follows.
        assertTrue(run(console, "sethunger Steve 5.5").startsWith(AQUA + "SetHunger: Invalid syntax!"));
        assertEquals(3, steve.getFoodLevel());
    }

    @Test
    void flyLetsThePlayerFly() {
        assertEquals(AQUA + "Fly: Player Steve now can fly on the server!", run(console, "fly Steve"));
        assertTrue(steve.getAllowFlight());
        assertEquals(AQUA + "You now can fly on the server!", last(steve));
    }

    @Test
    void unflyStopsThePlayerFlying() {
        // Flight is turned on first so that the command's effect of turning it off can be seen.
        steve.setAllowFlight(true);
        assertEquals(AQUA + "UnFly: Player Steve now can't fly on the server!", run(console, "unfly Steve"));
        assertFalse(steve.getAllowFlight());
        assertEquals(AQUA + "You are not allowed to fly on the server anymore!", last(steve));
    }

    @Test
    void tpBowGivesTheTeleportBow() {
        assertEquals(AQUA + "TpBow: The Teleport bow has been given to Steve.", run(console, "tpbow Steve"));
        // The bow is the first item, since a newly joined player's inventory starts empty.
        ItemMeta meta = steve.getInventory().getContents().get(0).getItemMeta();
        assertEquals(AQUA + "Teleport bow", meta.getDisplayName());
        assertEquals(List.of(ChatColor.GOLD + "Teleport where the arrow lands!"), meta.getLore());
        assertTrue(meta.isUnbreakable());
        assertEquals(Map.of(Enchantment.ARROW_INFINITE, 1), meta.getEnchants());
    }

    @Test
    void theTeleportBowTeleportsTheShooterOnceToWhereTheArrowLands() {
        run(console, "tpbow Steve");
        // Steve shoots the first bow in his inventory, and the arrow lands at this spot; Steve
        // must end up there.
        server.shoot(steve, new Location(10.5, 64, -3.7));
        assertEquals("10.5 64.0 -3.7", steve.getLocation().toString());
        // A second hit for an arrow of Steve's with no shot before it must not move him, so one
        // shot teleports once.
        server.getPluginManager().callEvent(new ProjectileHitEvent(new Projectile(steve, new Location(1, 2, 3))));
        assertEquals("10.5 64.0 -3.7", steve.getLocation().toString());
    }

    @Test
    void twoTeleportBowArrowsInTheAirEachTeleportTheirOwnShooter() {
        run(console, "tpbow Steve");
        run(console, "tpbow Alex");
        alex.setOp(true);
        // Both shots come before either hit, so each hit must go back to its own shooter.
        server.getPluginManager().callEvent(new EntityShootBowEvent(steve, steve.getInventory().getContents().get(0)));
        server.getPluginManager().callEvent(new EntityShootBowEvent(alex, alex.getInventory().getContents().get(0)));
        server.getPluginManager().callEvent(new ProjectileHitEvent(new Projectile(steve, new Location(1, 2, 3))));
        server.getPluginManager().callEvent(new ProjectileHitEvent(new Projectile(alex, new Location(4, 5, 6))));
        assertEquals("1.0 2.0 3.0", steve.getLocation().toString());
        assertEquals("4.0 5.0 6.0", alex.getLocation().toString());
    }

    @Test
    void aPlainBowArmsNothingAndAShooterWithoutThePermissionIsTold() {
        // Steve has no bow, so Server.shoot uses a plain new one, which must not teleport him.
        server.shoot(steve, new Location(1, 2, 3));
        assertEquals("0.0 0.0 0.0", steve.getLocation().toString());
        run(console, "tpbow Alex");
        // Alex holds the Teleport bow but is not an operator.
        server.shoot(alex, new Location(1, 2, 3));
        assertEquals(AQUA + "TpBow: You don't have permission to use the Teleport bow.", last(alex));
        assertEquals("0.0 0.0 0.0", alex.getLocation().toString());
    }

    @Test
    void whereTellsTheCoordinatesCastToInt() {
        steve.teleport(new Location(10.5, 64, -3.7));
        // Casting to int cuts toward zero: 10.5 gives 10 and -3.7 gives -3, not the -4 that
        // flooring would give.
        assertEquals(AQUA + "Where: Player Steve is on coordinates 10 64 -3", run(console, "where Steve"));
    }

    @Test
    void broadcastReachesEveryoneInTheLeadingColour() {
        run(console, "broadcast red hi all");
        // broadcastMessage reaches each online player and the console, so all three must end with
        // the same text.
        for (CommandSender receiver : List.of(steve, alex, console)) {
            assertEquals(ChatColor.RED + "hi all", last(receiver));
        }
    }

    @Test
    void broadcastNeedsWordsBesideTheColourAndKeepsAWordThatIsNoColour() {
        String empty = AQUA + "Broadcast: You must type a message to broadcast!";
        assertEquals(empty, run(console, "broadcast"));
        // A colour word on its own counts as an empty message.
        assertEquals(empty, run(console, "broadcast red"));
        // "Red" with a capital is not taken as a colour, so it stays in the text and no colour
        // code is added.
        run(console, "broadcast Red hi");
        assertEquals("Red hi", last(alex));
    }

    @Test
    void broadcastCompletesTheColourNamesFirstAndThenPlayerNames() {
        List<String> colours = Arrays.stream(ChatColor.values()).map(colour -> colour.name().toLowerCase()).sorted().toList();
        // The trailing space makes split(" ", -1) keep an empty last word, so args is one empty
        // string; without the space, words.length is 1 and the result is empty.
        assertEquals(colours, server.tabComplete(console, "broadcast ").stream().sorted().toList());
        // Of the online names, only Steve's starts with S, so Alex must be left out.
        assertEquals(List.of("Steve"), server.tabComplete(console, "broadcast red S"));
    }

    @Test
    void theCommandsAnswerAPlayerNotOnlineAndInvalidSyntax() {
        PREFIXES.forEach((command, prefix) -> {
            // broadcast takes no player name, so it has neither of these replies.
            if (!command.equals("broadcast")) {
                // Nobody never joined, so looking the name up finds no player.
                assertEquals(AQUA + prefix + ": Player Nobody does not exist!", run(console, command + " Nobody 5"));
                assertTrue(run(console, command).startsWith(AQUA + prefix + ": Invalid syntax!\nUsage: /" + command + " <player>"));
            }
        });
    }
}
