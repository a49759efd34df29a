// Stand-in of the Bukkit API (stubs/), not the real library.
package org.bukkit;

public enum ChatColor {
    BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY,
    DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE;

    /** The section sign and the colour's code, 0 to f in the order above. */
    @Override
    public String toString() {
        return "\u00a7" + Character.forDigit(ordinal(), 16);
    }
}
