/*
 * Pulls one named online player to the sender's position, the reverse of the tp command. The
 * permission and argument rules match it: a player with the tphere permission must give exactly
 * one name, or gets a refusal or the usage line. Both players get a message, but only the sender
 * hears the sound.
 */
package net.obdetra.commands;

import net.obdetra.config.ConfigFile;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPHereCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if((sender instanceof Player) == false) {
			sender.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§cDiesen Befehl können nur Spieler nutzen§8!");
			return true;
		}
		
		Player p = (Player) sender;
		
		if(p.hasPermission("system.tphere") == false) {
			p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + ConfigFile.yamlConfiguration.getString("config.Keine Rechte").replace("&", "§"));	
			p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 10, 10);
		}else {
			
			if(args.length == 1) {
				Player t = Bukkit.getPlayer(args[0]);
				if(t != null) {
					// The target moves to where the sender stands at this instant; naming oneself
					// resolves to the sender, who is then teleported in place.
					t.teleport(p.getLocation());
					p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§7Der Spieler §a" + t.getName() + "§7 wurde zu dir teleportiert§8!");
					t.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§7Du wurdest zu §a" + p.getName() + "§7 teleportiert§8!");
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
				}else {
					// The typed name is echoed back as entered, not as a resolved player name,
					// since no player was found.
					p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§cDer Spieler §c" + args[0] + "§c ist nicht online§8!");
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 10, 10);
				}
			}else {
				p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§cBenutzung: /tphere (Spieler)");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 10, 10);
			}
		}
		
		return true;
	}
}
