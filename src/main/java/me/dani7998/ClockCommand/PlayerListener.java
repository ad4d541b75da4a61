/*
 * Opens a shared menu inventory when a player right-clicks while holding the configured item, and
 * turns a click on one of its items into a chat command. openInventory builds that inventory from
 * the CC.Commands config section and stores it in a static field. It relies on the static plugin
 * reference, which the constructor sets. Players who opened the menu through the item are recorded
 * in a weak map, and only their clicks are handled.
 */
package me.dani7998.ClockCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerListener implements Listener{
	private static ClockCommand plugin;
	public PlayerListener(ClockCommand plugin){
		PlayerListener.plugin = plugin;
	}
	/**
	 * Weak keys let an entry disappear once its Player object is no longer referenced; entries are
	 * never removed here, so a player stays marked after closing the menu.
	 */
	private Map<Player, String> Players = new WeakHashMap<Player, String>();
	static Inventory inv = null;
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event){
		if((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK)){
			int navigationItem = plugin.getConfig().getInt("CC.config.navigation-id");
			if(event.getPlayer().getItemInHand().getTypeId() == navigationItem){
				event.getPlayer().openInventory(inv);
				Players.put(event.getPlayer(), "OPEN");	
			}
		}
	}
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event){
		// The menu is created with a null holder, so a non-null holder means the click happened in
		// some other inventory, such as a chest.
		if ((!Players.containsKey(event.getWhoClicked())) 
		        || (event.getInventory().getHolder() != null) 
		        || (!(event.getWhoClicked() instanceof Player))) { 
		            return; 
		        } 
		 
		        if ((event.getCurrentItem() == null) || (event.getCurrentItem().getTypeId() == 0) 
		            || (!inv.contains(event.getCurrentItem()))) { 
		          return; 
		        } 
		          
		        Player player = (Player) event.getWhoClicked(); 
				
			
			for(String line : plugin.getConfig().getConfigurationSection("CC.Commands").getKeys(false)){ 
				String itemName = plugin.getConfig().getConfigurationSection("CC.Commands." + line).getString("item-name");
                                String itemcommand = plugin.getConfig().getConfigurationSection("CC.Commands." + line).getString("item-command");
		            event.setCancelled(true); 
		 
		            // Items are matched by display name, which is the colour-translated item-name
		            // of each entry, so the first configured entry whose name matches decides the
		            // command.
		            if ((event.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', itemName)))) { 
                                // Chat text that starts with a slash is run by the server as a
                                // command from this player.
                                player.chat(itemcommand);
		              player.closeInventory(); 
		              return; 
		            }
		          }
	}
	//Open Dience Inventory
	public static void openInventory(){
		final String inventoryName = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("CC.config.inventory-name", "&9&lServer-Teleporter")); 
		Map<String, Integer> itemIds = new HashMap<String, Integer>();
                Map<String, Integer> itemDurabilities = new HashMap<String, Integer>();
		for(String line : plugin.getConfig().getConfigurationSection("CC.Commands").getKeys(false)){
			String itemName = plugin.getConfig().getConfigurationSection("CC.Commands." + line).getString("item-name");
			int itemId = plugin.getConfig().getConfigurationSection("CC.Commands." + line).getInt("item-id", 1);
                        int itemDurability = plugin.getConfig().getConfigurationSection("CC.Commands." + line).getInt("item-id-number", 1);
			// Both maps are keyed by item name, so entries that share a name collapse into one
			// slot, and HashMap iteration order, not config order, decides the slot order.
			itemIds.put(itemName, itemId);	
                        itemDurabilities.put(itemName, itemDurability);
		}
		// Items go in every second slot, so the size is rounded up to whole rows of 9
		int inventorySize = ((int) Math.floor((itemIds.size() * 2.0 - 1.0) / 9.0) + 1) * 9; 
		Inventory inventory = Bukkit.getServer().createInventory(null, inventorySize, inventoryName); 
		int i = 0;
		for(Map.Entry<String, Integer> entry : itemIds.entrySet()){
			ItemStack item = new ItemStack(entry.getValue(), 1); 
            ItemMeta meta = item.getItemMeta(); 
            meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', entry.getKey())); 
            meta.setLore(new ArrayList<String>()); 
            item.setItemMeta(meta); 
            // item-id-number becomes the stack's durability and defaults to 1 when the key is
            // absent.
            item.setDurability((short) itemDurabilities.get(entry.getKey()).intValue());
			inventory.setItem(i, item);
			i += 2;
		}	
		inv = inventory;
	}
}
