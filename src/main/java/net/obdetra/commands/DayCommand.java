/*
 * Sets the clock of every loaded world to the same early time for a player holding the day
 * permission, while other players and the console get a refusal message.
 */
package net.obdetra.commands;

import net.obdetra.config.ConfigFile;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DayCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if((sender instanceof Player) == false) {
			sender.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§cDiesen Befehl können nur Spieler nutzen§8!");
			return true;
		}
		
		Player p = (Player) sender;
		
		if(p.hasPermission("system.day") == false) {
			p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + ConfigFile.yamlConfiguration.getString("config.Keine Rechte").replace("&", "§"));	
			p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 10, 10);
		}else {
			p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§7Du hast die Tageszeit auf §aTag §7gesetzt§8!");
			// Every world the server returns is set, not only the sender's own world, so all of
			// them end up at tick 1000 together.
			for (World world : Bukkit.getServer().getWorlds()) {
				world.setTime(1000);
			}
		}
		return true;
	}
}
