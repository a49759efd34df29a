// Stand-in of the Bukkit API (stubs/), not the real library.
package org.bukkit;

public enum Material {
    BOW
}
