/** Stands in for Bukkit's static entry to the running server. */
package org.bukkit;

import java.util.UUID;

import org.bukkit.entity.Player;

public class Bukkit {
	/**
	 * Public and replaceable, unlike Bukkit's.
	 */
	public static Server server = new Server();

	public static Server getServer() { return server; }

	public static Player getPlayer(UUID id) {
		for (Player player : server.players) if (player.getUniqueId().equals(id)) return player;
		return null;
	}
}
