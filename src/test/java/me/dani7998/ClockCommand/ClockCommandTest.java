/*
 * Drives the plugin through the console Server: run writes config.yml, feeds the lines to
 * Server.main and returns all it printed. Bukkit's server and PlayerListener.inv outlive run, so
 * later statements in a test act on the menu that the last run loaded.
 */
package me.dani7998.ClockCommand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.Test;

public class ClockCommandTest {
	private static final Path CONFIG = Paths.get("target/plugins/ClockCommand/config.yml");

	// Runs the console on these lines and this config.yml; returns what it printed.
	private String run(String config, String lines) throws Exception {
		// run passes target/plugins to main, so this file is read only if plugin.yml names the
		// plugin ClockCommand.
		Files.createDirectories(CONFIG.getParent());
		Files.write(CONFIG, config.getBytes());
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(new String[] { "target/plugins" });
		System.setOut(console);
		return out.toString("UTF-8");
	}

	@Test
	public void enableAddsTheDefaultsOfMissingSectionsOnly() throws Exception {
		// An empty file gets every default: a menu opened by item 347 that holds item 120:0 named
		// HUB. An empty Commands section keeps those default items out.
		assertEquals("opened: §9§lServer-Teleporter [120:0 §9§lHUB, null, null, null, null, null, null, null, null]\n", run("", "RIGHT_CLICK_AIR 347\n"));
		assertEquals("opened: §9§lServer-Teleporter []\n", run("CC: {Commands: {}}", "RIGHT_CLICK_AIR 347\n"));
	}

	@Test
	public void onlyARightClickWithTheNavigationItemOpensTheMenu() throws Exception {
		// With navigation-id 9, neither the left click with 9 nor the right click with 347 opens
		// the menu; only RIGHT_CLICK_BLOCK 9 does.
		assertEquals("opened: W [1:1 A, null, 276:3 B, null, null, null, null, null, null]\n", run("CC: {config: {navigation-id: 9, inventory-name: W}, "
				+ "Commands: {a: {item-name: A}, b: {item-name: B, item-id: 276, item-id-number: 3}}}", "LEFT_CLICK_AIR 9\nRIGHT_CLICK_AIR 347\nRIGHT_CLICK_BLOCK 9\n"));
	}

	@Test
	public void menuClickRunsItsCommandForItsOpenerOnly() throws Exception {
		// The opened line is dropped; the default slot's command is unknown here, then the menu
		// closes and the click is cancelled.
		assertEquals("Unknown command.\nclosed\nclick cancelled: true\n", run("", "RIGHT_CLICK_AIR 347\nclick 0\n").replaceFirst(".*\n", ""));
		InventoryClickEvent stranger = new InventoryClickEvent(new Player(), PlayerListener.inv, PlayerListener.inv.items[0]);
		Bukkit.getServer().callEvent(stranger);
		assertFalse(stranger.cancelled);
	}

	@Test
	public void ccReloadsTheMenuForOperatorsOnly() throws Exception {
		// /cc is refused until op, and /CC then matches case-insensitively.
		assertEquals("[§4ClockCommand§f]: You don't have Permissions.\n[§2ClockCommand§f]: Config Reloaded.\n", run("", "/cc\nop\n/CC\n"));
		Files.write(CONFIG, "CC: {config: {inventory-name: Warps}, Commands: {}}".getBytes());
		Player op = new Player();
		op.op = true;
		op.chat("/cc");
		assertEquals("Warps []", PlayerListener.inv.toString());
	}
}
