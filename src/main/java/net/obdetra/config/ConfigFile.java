package net.obdetra.config;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Prefix and texts live under keys such as "config.Prefix" in config.yml, loaded once when the
 * class initialises.
 */
public class ConfigFile {

    public static File file = new File("plugins/CityBuild", "config.yml");
    public static YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);

    /**
     * Writes only the keys that are missing, so values edited by the server owner stay, and saves.
     */
    public static void setDefaults() {
        setDefault("config.Prefix", "&8[&aCityBuild&8] ");
        setDefault("config.Standard Farbe", "&a");
        setDefault("config.Keine Rechte", "&cDazu hast du keine Rechte&8!");
        setDefault("motd.Header", "&aCityBuild &8» &7Baue deine eigene Stadt");
        setDefault("motd.Footer", "&7Viel Spaß beim Bauen&8!");
        try {
            ConfigFile.yamlConfiguration.save(ConfigFile.file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void setDefault(String path, String value) {
        if (ConfigFile.yamlConfiguration.get(path) == null) {
            ConfigFile.yamlConfiguration.set(path, value);
        }
    }

}
