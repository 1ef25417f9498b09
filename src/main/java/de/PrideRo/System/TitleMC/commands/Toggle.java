/*
 * Flips the "disable" flag in the plugin config and saves it, for senders with "bp.toggle".
 */
package de.PrideRo.System.TitleMC.commands;

import de.PrideRo.System.TitleMC.Main;
import de.PrideRo.System.TitleMC.TitleMCCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Toggle extends TitleMCCommand {

	public Toggle() {
		super("Toggle", "Toggle WelcomeTitle", "/titlemc toggle");
	}
	
	/**
	 * Reports the current "disable" flag.
	 */
	private boolean disabled() {
		if (Main.getInstance().getConfig().getBoolean("disable")){
			 return true;
        }else {
			return false;
        }
		}

	@Override
	public void run(CommandSender sender, String[] args) {
		if (!sender.hasPermission("bp.toggle")) {
			sender.sendMessage(Main.logo + ChatColor.DARK_RED + "You dont have Permissions to use this command.");

		} else {
			// With any argument given, nothing is sent and the config stays unchanged.
			if (args.length < 1) {

                // The message names the new state, the opposite of the one just read.
                if (disabled()) {
	                sender.sendMessage(Main.logo + "Enabled Titlemc.");
                    Main.getInstance().getConfig().set("disable", false);
                    Main.getInstance().saveConfig();
                }else {
	                sender.sendMessage(Main.logo + "Disabled Titlemc.");
                    Main.getInstance().getConfig().set("disable", true);
                    Main.getInstance().saveConfig();
                }
            }
		}
	}
}
