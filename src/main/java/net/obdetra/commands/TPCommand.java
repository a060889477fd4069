/*
 * Teleports the sending player to one named online player. The sender must be a player with the tp
 * permission and must give exactly one argument, and any other count gets the usage line.
 */
package net.obdetra.commands;

import net.obdetra.config.ConfigFile;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if((sender instanceof Player) == false) {
			sender.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§cDiesen Befehl können nur Spieler nutzen§8!");
			return true;
		}
		
		Player p = (Player) sender;
		
		if(p.hasPermission("system.tp") == false) {
			p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + ConfigFile.yamlConfiguration.getString("config.Keine Rechte").replace("&", "§"));	
			p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 10, 10);
		}else {
			
			if(args.length == 1) {
				// Bukkit.getPlayer resolves the name among online players and yields null when
				// none matches, which leads to the "not online" reply.
				Player t = Bukkit.getPlayer(args[0]);
				if(t != null) {
					// The target's location is taken at this moment, so the sender lands where the
					// target stands now and does not follow later moves; the target is not told.
					p.teleport(t.getLocation());
					p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§7Du wurdest zu §a" + t.getName() + " §7teleportiert§8!");
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
				}else {
					p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§cDer Spieler §c" + args[0] + "§c ist nicht online§8!");
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 10, 10);
				}
			}else {
				p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§cBenutzung: /tp (Spieler)");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 10, 10);
			}
		}
		return true;
	}
}
