// Stand-in for the Bukkit API's ChatColor, not the real thing.
package org.bukkit;

public class ChatColor {

	/**
	 * The given char becomes § only where a colour or format code follows it.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] text = textToTranslate.toCharArray();
		for (int i = 0; i < text.length - 1; i++) {
			if (text[i] == altColorChar && "0123456789abcdefklmnorABCDEFKLMNOR".indexOf(text[i + 1]) >= 0) {
				text[i] = '§';
			}
		}
		return new String(text);
	}
}
