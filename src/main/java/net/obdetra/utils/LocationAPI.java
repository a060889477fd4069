/*
 * Stores named player positions in locations.yml under plugins/CityBuild and rebuilds them as
 * Locations. The file loads once when the class initializes, and each setLoc writes the whole file
 * back.
 */
package net.obdetra.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class LocationAPI {

    public static File ConfigFile = new File("plugins/CityBuild", "locations.yml");
    /**
     * Shared in-memory copy of the file, so getLoc and exists see each setLoc change at once, even
     * if the save fails.
     */
    public static YamlConfiguration Config = YamlConfiguration.loadConfiguration(ConfigFile);

    public static void setLoc(String location, Player p) {
        LocationAPI.Config.set(location + ".x", p.getLocation().getX());
        LocationAPI.Config.set(location + ".y", p.getLocation().getY());
        LocationAPI.Config.set(location + ".z", p.getLocation().getZ());
        LocationAPI.Config.set(location + ".yaw", p.getLocation().getYaw());
        LocationAPI.Config.set(location + ".pitch", p.getLocation().getPitch());
        // The world is kept by name, and getLoc looks it up again through Bukkit.
        LocationAPI.Config.set(location + ".world", p.getWorld().getName());
        // An IOException is only printed, which leaves the change in memory but not on disk.
        try {
            LocationAPI.Config.save(LocationAPI.ConfigFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public static Location getLoc(String location) {
        double x = LocationAPI.Config.getDouble(location + ".x");
        double y = LocationAPI.Config.getDouble(location + ".y");
        double z = LocationAPI.Config.getDouble(location + ".z");
        // Yaw and pitch are read as doubles and narrowed to float for the Location.
        double yaw = LocationAPI.Config.getDouble(location + ".yaw");
        double pitch = LocationAPI.Config.getDouble(location + ".pitch");
        String worldName = LocationAPI.Config.getString(location + ".world");
        // If no loaded world has this name, Bukkit.getWorld returns null and the Location is built
        // without a world.
        World w = Bukkit.getWorld(worldName);
        return new Location(w, x, y, z, (float) yaw, (float) pitch);
    }


    public static boolean exists(String location) {
        // Only the x key is checked, because setLoc always writes it together with the other keys.
        if (LocationAPI.Config.get(location + ".x") == null) {
            return false;
        }
        return true;
    }

}
