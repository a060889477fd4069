/*
 * Replaces the default quit broadcast with a German message led by the configured prefix.
 */
package net.obdetra.listener;

import net.obdetra.config.ConfigFile;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitListener implements Listener {

    @EventHandler
    public void onQuit(PlayerQuitEvent e){

        Player p = e.getPlayer();

        // Unlike the join message, the name color here is a fixed green code rather than the
        // configured standard color.
        e.setQuitMessage(ConfigFile.yamlConfiguration.getString("config.Prefix").replace("&", "§")
        + "§7Der Spieler §a" + p.getName() + "§7 hat den Server verlassen§8!");
    }

}
