// Stand-in for the Bukkit API's Player, not the real thing: each change is printed by the server.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final boolean op;
	private Location location;
	private boolean allowFlight;

	public Player(String name, boolean op, Location location) {
		this.name = name;
		this.op = op;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		this.location = location;
		Bukkit.getServer().print(name + " is at " + location);
		return true;
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().print("[" + name + "] " + message);
	}

	/**
	 * Location, volume and pitch are ignored; only the sound name is printed.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		Bukkit.getServer().print(name + " hears " + sound);
	}

	/**
	 * An op holds every permission, any other player none.
	 */
	@Override
	public boolean hasPermission(String name) {
		return op;
	}

	public void setGameMode(GameMode mode) {
		Bukkit.getServer().print(name + " game mode: " + mode);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		Bukkit.getServer().print(name + " flight allowed: " + flight);
	}

	/**
	 * Prints any value and stores nothing, where Bukkit's setHealth rejects values outside zero to
	 * maximum health.
	 */
	public void setHealth(double health) {
		Bukkit.getServer().print(name + " health: " + health);
	}

	public void setFoodLevel(int value) {
		Bukkit.getServer().print(name + " food level: " + value);
	}
}
