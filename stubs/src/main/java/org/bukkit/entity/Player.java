// Stand-in of the Bukkit API (stubs/), not the real library: an online player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/**
 * A class here, though Bukkit's Player is an interface.
 */
public class Player extends CommandSender implements LivingEntity {
    private double health = 20;
    private int foodLevel = 20;
    private boolean allowFlight;
    private Location location = new Location(0, 0, 0);
    private final PlayerInventory inventory = new PlayerInventory();

    public Player(String name) {
        super(name, false);
    }

    public String getDisplayName() {
        return getName();
    }

    public double getHealth() {
        return health;
    }

    /** Health runs from 0 to the maximum health, 20; any other value is refused. */
    public void setHealth(double health) {
        // The upper bound is a fixed 20 here, whereas Bukkit checks against the player's maximum
        // health, which can be changed.
        if (health < 0 || health > 20) {
            throw new IllegalArgumentException("Health must be between 0 and 20, not " + health);
        }
        this.health = health;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
    }

    public Location getLocation() {
        return location;
    }

    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }
}
