/*
 * Toggles whether the sending player may fly. A permitted player who gives no arguments has flight
 * allowance switched to the opposite of its current value, with a message saying which way it
 * went.
 */
package net.obdetra.commands;

import net.obdetra.config.ConfigFile;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if((sender instanceof Player) == false) {
			sender.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§cDiesen Befehl können nur Spieler nutzen§8!");
			return true;
		}
		
		Player p = (Player) sender;
		
		if(p.hasPermission("system.fly") == false) {
			p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + ConfigFile.yamlConfiguration.getString("config.Keine Rechte").replace("&", "§"));	
			p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 10, 10);
		}else {
			if(args.length == 0) {
				// The current value is read in each condition, and because the first branch
				// handles true and the second handles false, exactly one of them runs per call.
				if(p.getAllowFlight() == true) {
					p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§7Dein Flugmodus wurde §cdeaktiviert§8!");
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
					p.setAllowFlight(false);
				}else if(p.getAllowFlight() == false){
					p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§7Dein Flugmodus wurde §aaktiviert§8!");
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
					p.setAllowFlight(true);
				}
			}
		}
		
		// Every path returns true, so Bukkit never adds its own usage text.
		return true;
	}
}
