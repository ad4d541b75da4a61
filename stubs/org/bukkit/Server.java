// Stand-in for a Minecraft server and its plugin manager, with a console for one player.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
	private final JavaPlugin plugin;
	public Server(File pluginsFolder) throws Exception {
		Bukkit.server = this;
		plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
		plugin.dataFolder = new File(pluginsFolder, description.getString("name"));
		plugin.reloadConfig();
		plugin.onEnable();
	}
	public Server getPluginManager() { return this; }
	/**
	 * The plugin argument is ignored.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	/**
	 * No size check, where Bukkit requires a multiple of 9.
	 */
	public Inventory createInventory(Object holder, int size, String title) { return new Inventory(holder, size, title); }
	/**
	 * Handlers run in list and reflection order, with no priorities and no ignoreCancelled, unlike
	 * Bukkit.
	 */
	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}
	/**
	 * Unlike Bukkit, aliases are not matched and nothing is returned; an unknown name only prints
	 * "Unknown command."
	 */
	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		for (String name : description.getConfigurationSection("commands").getKeys(false)) {
			if (words[0].equalsIgnoreCase(name)) {
				plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
				return;
			}
		}
		sender.sendMessage("Unknown command.");
	}
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args.length > 0 ? args[0] : "plugins"));
		Player steve = new Player();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine();
			String[] words = line.split(" ");
			if (line.matches("(LEFT|RIGHT)_CLICK_(AIR|BLOCK) \\d+")) {
				steve.hand = new ItemStack(Integer.parseInt(words[1]), 1);
				server.callEvent(new PlayerInteractEvent(steve, Action.valueOf(words[0])));
			} else if (line.matches("click \\d+") && steve.open != null) {
				InventoryClickEvent event = new InventoryClickEvent(steve, steve.open, steve.open.items[Integer.parseInt(words[1])]);
				server.callEvent(event);
				System.out.println("click cancelled: " + event.cancelled);
			} else if (line.equals("op")) {
				steve.op = true;
			} else {
				steve.chat(line);
			}
		}
	}
}
