/*
 * Answers server-list pings with a two-line message built from the motd Header and Footer config
 * entries.
 */
package net.obdetra.listener;

import net.obdetra.config.ConfigFile;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class MOTDListener implements Listener {

    @EventHandler
    public void onPing(ServerListPingEvent e) {
        // Each ampersand becomes the section sign Minecraft reads as a color code, and a newline
        // splits the two lines.
        e.setMotd(ConfigFile.yamlConfiguration.getString("motd.Header").replace("&", "§") + "\n" +
                ConfigFile.yamlConfiguration.getString("motd.Footer").replace("&", "§"));
                // The advertised player cap is fixed at 60, not read from config.
                e.setMaxPlayers(60);
    }

}
