/*
 * Replaces the default join broadcast with a German message built from the configured prefix and
 * standard color around the joining player's name.
 */
package net.obdetra.listener;

import net.obdetra.config.ConfigFile;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        Player p = e.getPlayer();

        // Ampersands in both config values become section signs so they act as color codes, and
        // the name is shown in the standard color.
        e.setJoinMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§")
                + "§7Der Spieler " +
                ConfigFile.yamlConfiguration.getString("config.Standard Farbe").replace("&", "§") + p.getName()
                + " §7hat den Server betreten§8!");
    }

}
