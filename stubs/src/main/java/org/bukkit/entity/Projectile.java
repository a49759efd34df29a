// Stand-in of the Bukkit API (stubs/), not the real library: an arrow in flight.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.projectiles.ProjectileSource;

public class Projectile {
    private final ProjectileSource shooter;
    private Location location;

    public Projectile(ProjectileSource shooter, Location location) {
        this.shooter = shooter;
        this.location = location;
    }

    public ProjectileSource getShooter() {
        return shooter;
    }

    public Location getLocation() {
        return location;
    }

    public void teleport(Location location) {
        this.location = location;
    }
}
