/*
 * Stores the sending player's current position under the name "Spawn" through LocationAPI, and the
 * spawn command reads that entry back to teleport players.
 */
package net.obdetra.commands;

import net.obdetra.config.ConfigFile;
import net.obdetra.utils.LocationAPI;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetSpawnCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if((sender instanceof Player) == false) {
			sender.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§cDiesen Befehl können nur Spieler nutzen§8!");
			return true;
		}
		
		Player p = (Player) sender;
		
		// Without the permission the player only gets a message and a sound, and the stored spawn
		// entry stays as it was.
		if(p.hasPermission("system.setspawn") == false) {
			p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + ConfigFile.yamlConfiguration.getString("config.Keine Rechte").replace("&", "§"));	
			p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 10, 10);
		} else {
			
			if(args.length == 0) {
				
				p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§7Du hast §aerfolgreich §7den Spawn gesetzt§8!");
				// The key "Spawn" must match the one passed to LocationAPI.getLoc in the spawn
				// command, or teleports will read a different entry.
				LocationAPI.setLoc("Spawn", p);
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
			}
		}		
		return true;
	}
}
