/*
 * Broadcasts a player's text to the whole server, framed by two separator lines and led by the
 * configured prefix. Non-players, players without the broadcast permission, and calls with no
 * words each get a message and a failure sound instead.
 */
package net.obdetra.commands;

import net.obdetra.config.ConfigFile;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BCCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if((sender instanceof Player) == false) {
			sender.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§cDiesen Befehl können nur Spieler nutzen§8!");
			return true;
		}
		
		Player p = (Player) sender;
		
		if(p.hasPermission("system.broadcast") == false) {
			p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + ConfigFile.yamlConfiguration.getString("config.Keine Rechte").replace("&", "§"));	
			p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 10, 10);
		}else {
			if(args.length == 0) {
				p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§cBenutzung: /BroadCast (Nachricht)");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 10, 10);
			}else {
				Bukkit.broadcastMessage("§8»");
				// The arguments are joined with single spaces, so "/bc Hallo &aWelt" becomes
				// "Hallo &aWelt", and the & color codes in that text are then translated to §
				// codes.
				Bukkit.broadcastMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§7" + ChatColor.translateAlternateColorCodes('&', String.join(" ", args)));
				Bukkit.broadcastMessage("§8»");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
			}
		}
		// Returning true keeps Bukkit from also sending the usage text from plugin.yml.
		return true;
	}
}
