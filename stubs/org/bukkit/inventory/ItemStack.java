// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final int type;
	private short durability;
	private ItemMeta meta = new ItemMeta();
	/**
	 * The amount is ignored and not stored.
	 */
	public ItemStack(int type, int amount) { this.type = type; }
	public int getTypeId() { return type; }
	public void setDurability(short durability) { this.durability = durability; }
	public ItemMeta getItemMeta() { return meta; }
	public void setItemMeta(ItemMeta itemMeta) { meta = itemMeta; }
	public String toString() { return type + ":" + durability + " " + meta.getDisplayName(); }
}
