/*
 * Restores health and hunger for the sender or for one named online player. As in the feed
 * command, the argument count selects self, target or usage. Each outcome for a player is reported
 * to the sender with a chat line and a success or failure sound.
 */
package net.obdetra.commands;

import net.obdetra.config.ConfigFile;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        
		if((sender instanceof Player) == false) {
			sender.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§cDiesen Befehl können nur Spieler nutzen§8!");
			return true;
		}
		
		Player p = (Player) sender;
		
		if(p.hasPermission("system.heal") == false) {
			p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + ConfigFile.yamlConfiguration.getString("config.Keine Rechte").replace("&", "§"));	
			p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 10, 10);
		}else {
			
			if(args.length == 0) {
				p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§7Du hast dich §aerfolgreich §7geheilt§8!");
				// Health is set to 20.0, the default full bar of ten hearts, and food to 20, the
				// hunger maximum; neither value is read from the player's own maximum.
				p.setHealth(20.0D);
				p.setFoodLevel(20);
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
			}else if(args.length == 1) {
				// A null lookup means no online player matched the typed name, and the else branch
				// reports this by echoing args[0] back.
				Player t = Bukkit.getPlayer(args[0]);
				if(t != null) {
					t.setHealth(20.0D);
					t.setFoodLevel(20);
					t.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§7Du wurdest von §a" + p.getName() + "§7 geheilt§8!");
					p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§7Du hast den Spieler §a" + t.getName() + "§7 geheilt§8!");
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
				}else {
					p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§cDer Spieler §c" + args[0] + "§c ist nicht online§8!");
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 10, 10);
				}
			}else {
				p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§cBenutzung: /heal (Spieler)");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 10, 10);
			}
		}
		return true;
	}
}
