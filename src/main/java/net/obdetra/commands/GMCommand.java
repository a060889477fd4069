/*
 * Switches the sending player's game mode from a single numeric argument: 0 Survival, 1 Creative,
 * 2 Adventure, 3 Spectator. The sender must be a player with the gamemode permission, and without
 * an argument a usage line is shown. Each switch confirms the new mode in chat and plays a success
 * sound.
 */
package net.obdetra.commands;

import net.obdetra.config.ConfigFile;

import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GMCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if((sender instanceof Player) == false) {
			sender.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§cDiesen Befehl können nur Spieler nutzen§8!");
			return true;
		}
		
		Player p = (Player) sender;
		
		if(p.hasPermission("system.gamemode") == false) {
			p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + ConfigFile.yamlConfiguration.getString("config.Keine Rechte").replace("&", "§"));	
			p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 10, 10);
		}else if(p.hasPermission("system.gamemode") == true) {
			if(args.length == 0) {
				p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§cBenutzung: /GM (0/1/2/3) (Spieler)");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 10, 10);
			}else if(args.length == 1) {
				// equalsIgnoreCase compares the raw text, so "1" matches but " 1" or "01" do not,
				// and for digits the ignored case changes nothing.
				if(args[0].equalsIgnoreCase("0") == true) {
					p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§7Du bist nun im GameMode§8: §aSurvival");
					p.setGameMode(GameMode.SURVIVAL);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
				}else if(args[0].equalsIgnoreCase("1") == true) {
					p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§7Du bist nun im GameMode§8: §aCreative");
					// Each branch is the same three steps with a different GameMode constant, so
					// adding a mode means adding another branch of this shape.
					p.setGameMode(GameMode.CREATIVE);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
				}else if(args[0].equalsIgnoreCase("2") == true) {
					p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§7Du bist nun im GameMode§8: §aAdventure");
					p.setGameMode(GameMode.ADVENTURE);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
				}else if(args[0].equalsIgnoreCase("3") == true) {
					p.sendMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§") + "§7Du bist nun im GameMode§8: §aSpectator");
					p.setGameMode(GameMode.SPECTATOR);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
				}
			}
		
		}
		return true;
	}
}
