// Stand-in of the Bukkit API (stubs/), not the real library.
package org.bukkit.enchantments;

public enum Enchantment {
    ARROW_INFINITE
}
