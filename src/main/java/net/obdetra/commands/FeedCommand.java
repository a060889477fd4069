/*
 * Refills hunger for the sender or for one named online player. After the player and permission
 * checks, the argument count picks the branch: none feeds the sender, one looks up a target by
 * name, and more shows the usage line. Each outcome pairs a chat message with a success or failure
 * sound played to the sender.
 */
package net.obdetra.commands;

import net.obdetra.config.ConfigFile;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FeedCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if((sender instanceof Player) == false) {
			sender.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§cDiesen Befehl können nur Spieler nutzen§8!");
			return true;
		}
		
		Player p = (Player) sender;
		
		if(p.hasPermission("system.feed") == false) {
			p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + ConfigFile.yamlConfiguration.getString("config.Keine Rechte").replace("&", "§"));	
			p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 10, 10);
		}else {
			if(args.length == 0) {
				p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§7Dein Hunger wurde §aerfolgreich §7gestillt§8!");
				p.setFoodLevel(20);
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
			}else if(args.length == 1) {
				// Bukkit.getPlayer matches online players only and returns null when none matches,
				// which the next check turns into a "not online" message that quotes the typed
				// name.
				Player t = Bukkit.getPlayer(args[0]);
				if(t != null) {
					// The target gets food level 20 and a note naming the sender, and only the
					// sender hears the sound.
					t.setFoodLevel(20);
					t.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§7Dein Hunger wurde von §a" + p.getName() + "§7 gestillt§8!");
					p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§7Du hast den Hunger von §a" + t.getName() + "§7 gestillt§8!");
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
				}else {
					p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§cDer Spieler §c" + args[0] + "§c ist nicht online§8!");
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 10, 10);
				}
			}else {
				p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§cBenutzung: /feed (Spieler)");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 10, 10);
			}
		}
		return true;
	}
}
