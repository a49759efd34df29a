// Stand-in of the Bukkit API (stubs/), not the real library.
package org.bukkit.event;

public interface Listener {
}
