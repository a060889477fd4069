// Stand-in for the Bukkit API's ServerListPingEvent, not the real thing.
package org.bukkit.event.server;

public class ServerListPingEvent {

	private String motd;
	private int maxPlayers;

	public ServerListPingEvent(String motd, int maxPlayers) {
		this.motd = motd;
		this.maxPlayers = maxPlayers;
	}

	public String getMotd() {
		return motd;
	}

	public void setMotd(String motd) {
		this.motd = motd;
	}

	public int getMaxPlayers() {
		return maxPlayers;
	}

	public void setMaxPlayers(int maxPlayers) {
		this.maxPlayers = maxPlayers;
	}
}
