/*
 * Drives the plug-in through the stub server by typing console lines and comparing the printed
 * output. The one-time setup writes a config.yml holding only an edited prefix and deletes
 * locations.yml. Each test then builds a fresh server, which loads plugin.yml and calls onEnable.
 * run() feeds lines in order and returns only what they printed. ConfigFile reads config.yml once,
 * when its class initialises, so the edited file must exist before the first load.
 */
package net.obdetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Loads the plug-in from plugin.yml into the stand-in server, as it loads a jar, and types lines
 * as players would. The server folder is target/server; its config.yml starts with an edited
 * prefix only.
 */
public class CityBuildTest {

	/**
	 * The configured "&6[Test] " after colour translation: & followed by 6 becomes §, giving
	 * "§6[Test] ".
	 */
	private static final String PREFIX = "§6[Test] ";
	/**
	 * Expected whole output when the console uses a player-only command; the trailing newline
	 * comes from println.
	 */
	private static final String CONSOLE_REFUSED = "[Console] " + PREFIX + "§cDiesen Befehl können nur Spieler nutzen§8!\n";
	/**
	 * Shared buffer behind the server's PrintStream; run() clears it so each call sees only its
	 * own lines.
	 */
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();

	/**
	 * Must run before ConfigFile is first touched, because its static field loads config.yml once
	 * per JVM. Deleting locations.yml means no spawn from an earlier run remains.
	 */
	@BeforeClass
	public static void writeEditedConfig() throws Exception {
		File folder = new File("plugins/CityBuild");
		folder.mkdirs();
		Files.write(new File(folder, "config.yml").toPath(), "config:\n  Prefix: '&6[Test] '\n".getBytes(StandardCharsets.UTF_8));
		new File(folder, "locations.yml").delete();
	}

	@Before
	public void start() throws Exception {
		// A new server each time starts with no players and three worlds, and replaces the one
		// Bukkit hands out.
		new Server(new PrintStream(output, true, "UTF-8")).load(getClass().getClassLoader());
	}

	/**
	 * Lines go through handle() one after another, so a join must come before that player's
	 * commands.
	 */
	private String run(String... lines) throws Exception {
		output.reset();
		for (String line : lines) {
			Bukkit.getServer().handle(line);
		}
		return output.toString("UTF-8");
	}

	@Test
	public void gmSetsEachGameMode() throws Exception {
		// Only mode 1 is checked with its full message, sound and order; the other three modes are
		// checked just for the mode change.
		String out = run("join Steve op", "Steve /gm 0", "Steve /gm 1", "Steve /gm 2", "Steve /gm 3");
		assertTrue(out.contains("[Steve] " + PREFIX + "§7Du bist nun im GameMode§8: §aCreative\nSteve game mode: CREATIVE\nSteve hears LEVEL_UP"));
		for (String mode : new String[] { "SURVIVAL", "ADVENTURE", "SPECTATOR" }) {
			assertTrue(out.contains("Steve game mode: " + mode));
		}
	}

	@Test
	public void flyTogglesFlight() throws Exception {
		// Two calls toggle flight on and then off; in each, the message and sound are printed
		// before the flag change.
		String out = run("join Steve op", "Steve /fly", "Steve /fly");
		assertTrue(out.contains("§7Dein Flugmodus wurde §aaktiviert§8!\nSteve hears LEVEL_UP\nSteve flight allowed: true\n"
				+ "[Steve] " + PREFIX + "§7Dein Flugmodus wurde §cdeaktiviert§8!\nSteve hears LEVEL_UP\nSteve flight allowed: false"));
	}

	@Test
	public void dayAndNightSetEveryWorld() throws Exception {
		run("join Steve op");
		// Day sets 1000 and night 14000 on each of the stub's three worlds, in list order.
		assertTrue(run("Steve /day").endsWith("world time: 1000\nworld_nether time: 1000\nworld_the_end time: 1000\n"));
		assertTrue(run("Steve /night").endsWith("world time: 14000\nworld_nether time: 14000\nworld_the_end time: 14000\n"));
		assertEquals(CONSOLE_REFUSED, run("/day"));
	}

	@Test
	public void healHealsSelfAndOthers() throws Exception {
		// Health 3 and food 4 make the reset to 20 visible in the output.
		run("join Steve op", "join Alex", "hurt Steve 3 4", "hurt Alex 3 4");
		assertTrue(run("Steve /heal").contains("[Steve] " + PREFIX + "§7Du hast dich §aerfolgreich §7geheilt§8!\nSteve health: 20.0\nSteve food level: 20"));
		// Healing someone else changes the target and messages them first, then tells the sender,
		// and only the sender hears the sound.
		assertEquals("Alex health: 20.0\nAlex food level: 20\n"
				+ "[Alex] " + PREFIX + "§7Du wurdest von §aSteve§7 geheilt§8!\n"
				+ "[Steve] " + PREFIX + "§7Du hast den Spieler §aAlex§7 geheilt§8!\nSteve hears LEVEL_UP\n", run("Steve /heal Alex"));
	}

	@Test
	public void feedFeedsSelfAndOthers() throws Exception {
		// Health 20 with food 4, so feeding shows only a food change.
		run("join Steve op", "join Alex", "hurt Steve 20 4", "hurt Alex 20 4");
		assertTrue(run("Steve /feed").contains("[Steve] " + PREFIX + "§7Dein Hunger wurde §aerfolgreich §7gestillt§8!\nSteve food level: 20"));
		assertEquals("Alex food level: 20\n"
				+ "[Alex] " + PREFIX + "§7Dein Hunger wurde von §aSteve§7 gestillt§8!\n"
				+ "[Steve] " + PREFIX + "§7Du hast den Hunger von §aAlex§7 gestillt§8!\nSteve hears LEVEL_UP\n", run("Steve /feed Alex"));
	}

	@Test
	public void tpMovesSenderAndTphereMovesTarget() throws Exception {
		run("join Steve op", "join Alex", "move Alex 10 70 -5 world_nether");
		// The teleport is printed before the message, so the sender now sits at Alex's nether
		// position.
		assertTrue(run("Steve /tp Alex").startsWith("Steve is at world_nether 10.0 70.0 -5.0 yaw 0.0 pitch 0.0\n"
				+ "[Steve] " + PREFIX + "§7Du wurdest zu §aAlex §7teleportiert§8!"));
		run("move Steve 1 2 3 world");
		assertTrue(run("Steve /tphere Alex").startsWith("Alex is at world 1.0 2.0 3.0 yaw 0.0 pitch 0.0\n"
				+ "[Steve] " + PREFIX + "§7Der Spieler §aAlex§7 wurde zu dir teleportiert§8!\n"
				+ "[Alex] " + PREFIX + "§7Du wurdest zu §aSteve§7 teleportiert§8!"));
		// The console is refused before any player lookup happens.
		assertEquals(CONSOLE_REFUSED, run("/tp Alex"));
		assertEquals(CONSOLE_REFUSED, run("/tphere Alex"));
	}

	@Test
	public void broadcastReachesEveryPlayer() throws Exception {
		run("join Steve op", "join Alex");
		// Each player receives the framing lines and the text; "&a" becomes §a, while "& " stays
		// because a space is not a colour code.
		String framed = "[Steve] §8»\n[Alex] §8»\n[Steve] " + PREFIX + "§7Hallo §aWelt & mehr\n[Alex] " + PREFIX + "§7Hallo §aWelt & mehr\n[Steve] §8»\n[Alex] §8»\n";
		assertEquals(framed + "Steve hears LEVEL_UP\n", run("Steve /broadcast Hallo &aWelt & mehr"));
		// The alias BC, in any case, runs the same command.
		assertEquals(framed + "Steve hears LEVEL_UP\n", run("Steve /BC Hallo &aWelt & mehr"));
	}

	@Test
	public void spawnReturnsToSavedPosition() throws Exception {
		// /setspawn stores Steve's end position in locations.yml, and moving him away shows that
		// /spawn really moves him back.
		run("join Steve op", "move Steve 12.5 80 -3 world_the_end", "Steve /setspawn", "move Steve 0 64 0 world");
		assertTrue(run("Steve /spawn").contains("Steve is at world_the_end 12.5 80.0 -3.0"));
		YamlConfiguration saved = YamlConfiguration.loadConfiguration(new File("plugins/CityBuild/locations.yml"));
		assertEquals(12.5, saved.getDouble("Spawn.x"), 0);
		assertEquals("world_the_end", saved.getString("Spawn.world"));
	}

	@Test
	public void joinAndQuitAreAnnounced() throws Exception {
		// Steve joins without op; Alex is removed before the quit event, so only Steve gets Alex's
		// quit message.
		String out = run("join Steve", "join Alex", "quit Alex");
		assertTrue(out.contains("[Steve] " + PREFIX + "§7Der Spieler §aAlex §7hat den Server betreten§8!"));
		assertTrue(out.endsWith("[Steve] " + PREFIX + "§7Der Spieler §aAlex§7 hat den Server verlassen§8!\n"));
		assertFalse(out.contains("[Alex] " + PREFIX + "§7Der Spieler §aAlex§7 hat"));
	}

	@Test
	public void pingShowsMotdAndMaxPlayers() throws Exception {
		// The header and footer defaults are joined by a newline, and the listener raises the
		// stub's 20 slots to 60.
		assertEquals("MOTD: §aCityBuild §8» §7Baue deine eigene Stadt\n§7Viel Spaß beim Bauen§8!\nmax players: 60\n", run("ping"));
	}

	@Test
	public void editedPrefixStaysAndMissingDefaultsAreWritten() {
		YamlConfiguration config = YamlConfiguration.loadConfiguration(new File("plugins/CityBuild/config.yml"));
		assertEquals("&6[Test] ", config.getString("config.Prefix"));
		assertEquals("&cDazu hast du keine Rechte&8!", config.getString("config.Keine Rechte"));
		assertEquals("&a", config.getString("config.Standard Farbe"));
	}

	@Test
	public void playerWithoutPermissionIsRefused() throws Exception {
		// Alex is not op, so the stub refuses every permission; each refusal is one message plus
		// the anvil sound.
		String refused = "[Alex] " + PREFIX + "§cDazu hast du keine Rechte§8!\nAlex hears ANVIL_BREAK\n";
		run("join Steve op", "join Alex");
		for (String command : new String[] { "gm 1", "fly", "day", "night", "heal", "feed", "tp Steve", "tphere Steve", "bc Hallo", "setspawn" }) {
			assertEquals(command, refused, run("Alex /" + command));
		}
	}

	@Test
	public void wrongArgumentsShowUsage() throws Exception {
		run("join Steve op");
		// Each pair is the typed command and the usage text expected back.
		String[][] cases = { { "gm", "/GM (0/1/2/3) (Spieler)" }, { "heal a b", "/heal (Spieler)" }, { "feed a b", "/feed (Spieler)" },
				{ "tp", "/tp (Spieler)" }, { "tphere a b", "/tphere (Spieler)" }, { "broadcast", "/BroadCast (Nachricht)" } };
		for (String[] usage : cases) {
			assertEquals("[Steve] " + PREFIX + "§cBenutzung: " + usage[1] + "\nSteve hears ANVIL_BREAK\n", run("Steve /" + usage[0]));
		}
	}

	@Test
	public void nobodyOnlineIsReported() throws Exception {
		run("join Steve op");
		for (String command : new String[] { "heal", "feed", "tp", "tphere" }) {
			// "Nobody" neither equals nor starts any online name, so every command that looks up a
			// player reports it offline.
			assertEquals("[Steve] " + PREFIX + "§cDer Spieler §cNobody§c ist nicht online§8!\nSteve hears ANVIL_BREAK\n", run("Steve /" + command + " Nobody"));
		}
	}

	@Test
	public void gmWithUnknownModeChangesNothing() throws Exception {
		run("join Steve op");
		// An unknown mode number prints nothing at all, neither a message nor a sound.
		assertEquals("", run("Steve /gm 4"));
	}
}
