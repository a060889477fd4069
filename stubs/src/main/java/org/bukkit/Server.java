/*
 * Stand-in for the Bukkit API's Server and for the Minecraft server itself, not the real thing: a
 * console program that loads the plug-in jars in plugins/, reads one line at a time from standard
 * input, and prints what players receive and each change made to a player or a world.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	final List<Player> players = new ArrayList<>();
	/**
	 * Three fixed worlds held in memory, where a real server loads its worlds from disk.
	 */
	private final List<World> worlds = Arrays.asList(new World("world"), new World("world_nether"), new World("world_the_end"));
	private final PluginManager pluginManager = new PluginManager();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final PrintStream out;
	private final CommandSender console = new CommandSender() {

		@Override
		public void sendMessage(String message) {
			print("[Console] " + message);
		}

		@Override
		public boolean hasPermission(String name) {
			return true;
		}
	};

	public Server(PrintStream out) {
		this.out = out;
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader()));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			server.handle(line);
		}
		for (JavaPlugin plugin : server.plugins) {
			plugin.onDisable();
		}
	}

	public List<World> getWorlds() {
		return worlds;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void print(String line) {
		out.println(line);
	}

	/**
	 * Reads the plugin.yml that the loader holds, creates its main class with the commands and
	 * their aliases, and enables it.
	 */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
			PluginCommand command = new PluginCommand();
			plugin.commands.put(entry.getKey(), command);
			commands.put(entry.getKey().toLowerCase(), command);
			if (entry.getValue() != null && entry.getValue().get("aliases") instanceof List) {
				for (Object alias : (List<Object>) entry.getValue().get("aliases")) {
					commands.put(alias.toString().toLowerCase(), command);
				}
			}
		}
		plugins.add(plugin);
		plugin.onEnable();
		print(description.get("name") + " enabled");
	}

	/**
	 * Runs one line of input: join, quit, move, hurt, ping, a player's command, or a command typed at
	 * the console.
	 */
	public void handle(String line) {
		String[] words = line.trim().split("\\s+");
		Player p = words.length > 1 ? player(words[words[0].matches("join|quit|move|hurt") ? 1 : 0]) : null;
		try {
			if (words[0].equals("join") && p == null && (words.length == 2 || words.length == 3 && words[2].equals("op"))) {
				Player joined = new Player(words[1], words.length == 3, new Location(worlds.get(0), 0, 64, 0, 0, 0));
				players.add(joined);
				PlayerJoinEvent event = new PlayerJoinEvent(joined, "§e" + joined.getName() + " joined the game");
				pluginManager.callEvent(event);
				// Sends the join message even if a listener set it to null, unlike CraftBukkit,
				// which then sends nothing.
				Bukkit.broadcastMessage(event.getJoinMessage());
			} else if (words[0].equals("quit") && p != null && words.length == 2) {
				players.remove(p);
				PlayerQuitEvent event = new PlayerQuitEvent(p, "§e" + p.getName() + " left the game");
				pluginManager.callEvent(event);
				// Sends the quit message even if it is null, where CraftBukkit skips a null quit
				// message.
				Bukkit.broadcastMessage(event.getQuitMessage());
			} else if (words[0].equals("move") && p != null && (words.length == 5 || words.length == 6 && Bukkit.getWorld(words[5]) != null)) {
				p.teleport(new Location(words.length == 6 ? Bukkit.getWorld(words[5]) : p.getWorld(), Double.parseDouble(words[2]),
						Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0, 0));
			} else if (words[0].equals("hurt") && p != null && words.length == 4) {
				p.setHealth(Double.parseDouble(words[2]));
				p.setFoodLevel(Integer.parseInt(words[3]));
			} else if (words[0].equals("ping") && words.length == 1) {
				// A fixed MOTD and a limit of 20 players, where a real server takes both from its
				// settings.
				ServerListPingEvent event = new ServerListPingEvent("A Minecraft Server", 20);
				pluginManager.callEvent(event);
				print("MOTD: " + event.getMotd());
				print("max players: " + event.getMaxPlayers());
			} else if (p != null && words[1].startsWith("/") && commands.containsKey(words[1].substring(1).toLowerCase())) {
				String label = words[1].substring(1);
				// The executor is called directly, so a permission or usage declared in plugin.yml
				// is neither checked nor shown, unlike Bukkit's PluginCommand.
				commands.get(label.toLowerCase()).execute(p, label, Arrays.copyOfRange(words, 2, words.length));
			} else if (words[0].startsWith("/") && commands.containsKey(words[0].substring(1).toLowerCase())) {
				String label = words[0].substring(1);
				commands.get(label.toLowerCase()).execute(console, label, Arrays.copyOfRange(words, 1, words.length));
			} else {
				// Stands in for the server's "Unknown command" reply.
				print("Can't read: " + line);
			}
		} catch (Exception e) {
			print("Error in '" + line + "': " + e);
		}
	}

	private Player player(String name) {
		for (Player p : players) {
			if (p.getName().equalsIgnoreCase(name)) {
				return p;
			}
		}
		return null;
	}
}
