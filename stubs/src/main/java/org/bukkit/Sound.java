// Stand-in for the Bukkit API's Sound, not the real thing: only the sounds the plug-in plays.
package org.bukkit;

public enum Sound {
	ANVIL_BREAK, LEVEL_UP
}
