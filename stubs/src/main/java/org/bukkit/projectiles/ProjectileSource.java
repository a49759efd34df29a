// Stand-in of the Bukkit API (stubs/), not the real library.
package org.bukkit.projectiles;

public interface ProjectileSource {
}
