// Stand-in of the Bukkit API (stubs/), not the real library.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/**
 * No arrow, force or cancelling, unlike Bukkit's event.
 */
public class EntityShootBowEvent extends Event {
    private final LivingEntity entity;
    private final ItemStack bow;

    public EntityShootBowEvent(LivingEntity entity, ItemStack bow) {
        this.entity = entity;
        this.bow = bow;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    public ItemStack getBow() {
        return bow;
    }
}
