// Stand-in for Bukkit's Player: prints what he is shown.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	public boolean op;
	public ItemStack hand = new ItemStack(0, 1);
	public Inventory open;
	public ItemStack getItemInHand() { return hand; }
	/**
	 * Operators get every permission and others none, unlike Bukkit, where each permission has its
	 * own default.
	 */
	public boolean hasPermission(String name) { return op; }
	public void sendMessage(String message) { System.out.println(message); }
	public void openInventory(Inventory inventory) { System.out.println("opened: " + (open = inventory)); }
	public void closeInventory() { open = null; System.out.println("closed"); }
	public void chat(String message) {
		if (message.startsWith("/")) {
			Bukkit.getServer().dispatchCommand(this, message.substring(1));
		} else {
			System.out.println("<Steve> " + message);
		}
	}
}
