// Stand-in of the Bukkit API (stubs/), not the real library: the console or a player.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class CommandSender {
    private final String name;
    private boolean op;
    private final List<String> messages = new ArrayList<>();

    public CommandSender(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public String getName() {
        return name;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    /** Operators, and so the console, hold every permission; nobody else holds any. */
    public boolean hasPermission(String permission) {
        return op;
    }

    /** Kept for reading back, and printed: a player's behind the player's name in brackets. */
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(this instanceof Player ? "[" + name + "] " + message : message);
    }

    public List<String> getMessages() {
        return messages;
    }
}
