// Stand-in of the game server (stubs/), not a real one: it loads the plug-in from plugin.yml, keeps the online
// players and the console, runs command lines, tab completion and events, and reads console lines from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final CommandSender console = new CommandSender("CONSOLE", true);
    private final PluginManager pluginManager = new PluginManager();
    private JavaPlugin plugin;

    public Server() {
        Bukkit.server = this;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public CommandSender getConsole() {
        return console;
    }

    /** Reads plugin.yml from the class path, creates its main class with the commands it declares, and enables it. */
    @SuppressWarnings("unchecked")
    public JavaPlugin load() throws ReflectiveOperationException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, (String) description.get("name"), ((Map<String, Object>) description.get("commands")).keySet());
        plugin.onEnable();
        return plugin;
    }

    public void stop() {
        plugin.onDisable();
    }

    /** Joins at 0 0 0 with health 20 and food 20, not allowed to fly, not an operator. */
    public Player join(String name) {
        Player player = new Player(name);
        players.put(name.toLowerCase(), player);
        return player;
    }

    /** The online player with this whole name, case ignored, else null. */
    public Player getPlayerExact(String name) {
        return players.get(name.toLowerCase());
    }

    /** Reaches every online player and the console. */
    public int broadcastMessage(String message) {
        players.values().forEach(player -> player.sendMessage(message));
        console.sendMessage(message);
        return players.size();
    }

    /** Runs a typed command line, its slash optional: the executor gets the label as typed and the words after it. */
    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
        PluginCommand command = plugin.getCommand(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** What completion offers for a partial line; where the completer gives null, the online names that start with the last word. */
    public List<String> tabComplete(CommandSender sender, String line) {
        String[] words = line.replaceFirst("^/", "").split(" ", -1);
        PluginCommand command = plugin.getCommand(words[0].toLowerCase());
        if (command == null || words.length == 1) {
            return List.of();
        }
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        List<String> offered = command.tabComplete(sender, words[0], args);
        String last = args[args.length - 1].toLowerCase();
        return offered != null ? offered : players.values().stream().map(Player::getName)
                .filter(name -> name.toLowerCase().startsWith(last)).toList();
    }

    /** The player shoots the first bow in their inventory, or a plain one, and that arrow lands at the given place. */
    public void shoot(Player shooter, Location landing) {
        ItemStack bow = shooter.getInventory().getContents().stream().filter(item -> item.getType() == Material.BOW)
                .findFirst().orElse(new ItemStack(Material.BOW));
        Projectile arrow = new Projectile(shooter, shooter.getLocation());
        pluginManager.callEvent(new EntityShootBowEvent(shooter, bow));
        arrow.teleport(landing);
        pluginManager.callEvent(new ProjectileHitEvent(arrow));
    }

    /** Runs one console line (see the README); false once it is stop. */
    public boolean console(String line) {
        String[] words = line.trim().split("\\s+", 3);
        Player player = words.length > 1 ? getPlayerExact(words[1]) : null;
        switch (words[0]) {
            case "" -> { }
            case "stop" -> {
                return false;
            }
            case "join" -> join(words[1]);
            case "tab" -> System.out.println(tabComplete(console, line.stripLeading().substring(3).stripLeading()));
            case "op", "as", "shoot", "data" -> {
                if (player == null) {
                    System.out.println("No player " + (words.length > 1 ? words[1] : "named") + " is online");
                } else if (words[0].equals("op")) {
                    player.setOp(true);
                } else if (words[0].equals("as")) {
                    dispatchCommand(player, words[2]);
                } else if (words[0].equals("shoot")) {
                    String[] at = words[2].split("\\s+");
                    shoot(player, new Location(Double.parseDouble(at[0]), Double.parseDouble(at[1]), Double.parseDouble(at[2])));
                } else {
                    System.out.println(player.getName() + ": health " + player.getHealth() + ", food " + player.getFoodLevel()
                            + ", may fly " + player.getAllowFlight() + ", at " + player.getLocation());
                    player.getInventory().getContents().forEach(item -> System.out.println("  " + item));
                }
            }
            default -> dispatchCommand(console, line);
        }
        return true;
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        Server server = new Server();
        server.load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            try {
                if (!server.console(line)) {
                    break;
                }
            } catch (RuntimeException e) {
                System.out.println("Could not run \"" + line + "\": " + e);
            }
        }
        server.stop();
    }
}
