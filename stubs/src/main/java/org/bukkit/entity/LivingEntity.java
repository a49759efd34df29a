// Stand-in of the Bukkit API (stubs/), not the real library.
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public interface LivingEntity extends ProjectileSource {
}
