// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public final class ChatColor {
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		// Unlike Bukkit, which also lowercases the code letter, this keeps its case, so &C gives
		// §C.
		return textToTranslate.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9A-FK-ORa-fk-or])", "\u00A7");
	}
}
