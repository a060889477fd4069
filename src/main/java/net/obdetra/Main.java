/*
 * Enables the plug-in: it first fills config.yml with any missing default texts, then binds each
 * slash command to its executor and registers three event listeners with the server's plugin
 * manager. Nothing here reads the configuration itself; the commands and listeners do that when
 * players use them.
 */
package net.obdetra;

import net.obdetra.commands.BCCommand;
import net.obdetra.commands.DayCommand;
import net.obdetra.commands.FeedCommand;
import net.obdetra.commands.FlyCommand;
import net.obdetra.commands.GMCommand;
import net.obdetra.commands.HealCommand;
import net.obdetra.commands.NightCommand;
import net.obdetra.commands.SetSpawnCommand;
import net.obdetra.commands.SpawnCommand;
import net.obdetra.commands.TPCommand;
import net.obdetra.commands.TPHereCommand;
import net.obdetra.config.ConfigFile;
import net.obdetra.listener.MOTDListener;
import net.obdetra.listener.PlayerJoinListener;
import net.obdetra.listener.PlayerQuitListener;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public void onEnable() {
		
		// Writes any missing keys to plugins/CityBuild/config.yml and saves it before commands and
		// listeners are hooked up.
		ConfigFile.setDefaults();
		
		// Each name must be declared under commands in plugin.yml, because getCommand returns null
		// for an undeclared name and setExecutor would then throw; aliases such as BC reach the
		// same executor.
		getCommand("gm").setExecutor(new GMCommand());
		getCommand("fly").setExecutor(new FlyCommand());
		getCommand("day").setExecutor(new DayCommand());
		getCommand("night").setExecutor(new NightCommand());
		getCommand("heal").setExecutor(new HealCommand());
		getCommand("feed").setExecutor(new FeedCommand());
		getCommand("tp").setExecutor(new TPCommand());
		getCommand("tphere").setExecutor(new TPHereCommand());
		getCommand("broadcast").setExecutor(new BCCommand());
		getCommand("spawn").setExecutor(new SpawnCommand());
		getCommand("setspawn").setExecutor(new SetSpawnCommand());
		
		// The listeners are registered with this plug-in as owner, so Bukkit drops them when the
		// plug-in is disabled.
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new PlayerJoinListener(), this);
		pm.registerEvents(new PlayerQuitListener(), this);
		pm.registerEvents(new MOTDListener(), this);
	}
}
