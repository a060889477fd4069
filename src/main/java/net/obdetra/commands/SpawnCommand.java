/*
 * Teleports any sending player to the location saved as "Spawn" by the set-spawn command; unlike
 * the other commands here, no permission is checked.
 */
package net.obdetra.commands;

import net.obdetra.config.ConfigFile;
import net.obdetra.utils.LocationAPI;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpawnCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if((sender instanceof Player) == false) {
			sender.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§cDiesen Befehl können nur Spieler nutzen§8!");
			return true;
		}
		
		Player p = (Player) sender;
		
		p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§7Du wurdest zum §aSpawn §7teleportiert§8!");
		// The location is fetched from LocationAPI on each call, so a new /setspawn takes effect
		// right away; the sound then plays at the player's new position.
		p.teleport(LocationAPI.getLoc("Spawn"));
		p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
		
		return true;
	}
}
