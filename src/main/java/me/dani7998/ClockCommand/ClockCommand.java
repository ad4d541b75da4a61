/*
 * Bukkit plugin entry point that registers the listener, writes default settings to the config
 * file and builds the shared menu inventory; the CC command reloads the config and rebuilds that
 * menu for senders with the CC.Reload permission.
 */
package me.dani7998.ClockCommand;

import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class ClockCommand extends JavaPlugin{
	private Logger logger = Logger.getLogger("ClockCommand");
	// onEnable
	public void onEnable(){
		// Listeners
		getServer().getPluginManager().registerEvents(new PlayerListener(this), this);
		// Config
		loadConfig();
		// Dience Inventory
		PlayerListener.openInventory();
		// Logger
		logger.info("Laden beendet - Plugin by exampleauthor");
	}
	//Create Config
	public void loadConfig (){
		getConfig().options().copyDefaults(true);
		// Defaults are added only when the whole section is missing, so an existing CC.Commands
		// section keeps just the entries already written there.
		if(!getConfig().contains("CC.config")){
			getConfig().addDefault("CC.config.navigation-id", 347);
			getConfig().addDefault("CC.config.inventory-name", "&9&lServer-Teleporter");
		}
		if(!getConfig().contains("CC.Commands")){
			getConfig().addDefault("CC.Commands.Hub.item-name", "&9&lHUB");
			getConfig().addDefault("CC.Commands.Hub.item-command", "/spawn");
			getConfig().addDefault("CC.Commands.Hub.item-id", 120);
                        getConfig().addDefault("CC.Commands.Hub.item-id-number", 0);
		}
		saveConfig();
		// Added defaults become values only in the file.
		reloadConfig();
	}
	//Command
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLable, String[] args) {
		if(cmd.getName().equalsIgnoreCase("CC")){
			if(sender.hasPermission("CC.Reload")){
				reloadConfig();
				PlayerListener.openInventory();
				sender.sendMessage("[§2ClockCommand§f]: Config Reloaded.");
				return true;
			}else{
				sender.sendMessage("[§4ClockCommand§f]: You don't have Permissions.");
				return true;
			}
		}
		return false;
	}
}
