// Stand-in for the Bukkit API's World, not the real thing: a name and a time of day.
package org.bukkit;

public class World {

	private final String name;
	private long time;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setTime(long time) {
		this.time = time;
		Bukkit.getServer().print(name + " time: " + time);
	}
}
