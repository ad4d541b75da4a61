// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	private final Object holder;
	private final String title;
	public final ItemStack[] items;
	public Inventory(Object holder, int size, String title) { this.holder = holder; this.title = title; items = new ItemStack[size]; }
	public Object getHolder() { return holder; }
	/**
	 * Matches only the same object, where Bukkit compares type and meta.
	 */
	public boolean contains(ItemStack item) { return Arrays.asList(items).contains(item); }
	public void setItem(int index, ItemStack item) { items[index] = item; }
	public String toString() { return title + " " + Arrays.toString(items); }
}
