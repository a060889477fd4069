// Stand-in for the Bukkit API's Bukkit, not the real thing: hands on to the one running Server.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static World getWorld(String name) {
		for (World world : server.getWorlds()) {
			if (world.getName().equals(name)) {
				return world;
			}
		}
		return null;
	}

	/**
	 * The online player whose name equals or, failing that, starts with the text, ignoring case.
	 */
	public static Player getPlayer(String name) {
		Player found = null;
		for (Player p : server.players) {
			if (p.getName().regionMatches(true, 0, name, 0, name.length())
					&& (found == null || p.getName().length() < found.getName().length())) {
				found = p;
			}
		}
		return found;
	}

	public static void broadcastMessage(String message) {
		for (Player p : server.players) {
			p.sendMessage(message);
		}
	}
}
