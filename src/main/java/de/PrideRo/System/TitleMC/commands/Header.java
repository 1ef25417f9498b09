/*
 * Handles "/titlemc header": a sender with bp.set joins every argument into one header text and
 * saves it to the config, or, with no argument, sees the usage line and the current header with
 * '&' colour codes converted.
 */
package de.PrideRo.System.TitleMC.commands;

import de.PrideRo.System.TitleMC.Main;
import de.PrideRo.System.TitleMC.TitleMCCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Header extends TitleMCCommand {

	public Header() {
		super("Header", "Set Header", "/titlemc header <msg>");
		
	}

	@Override
	public void run(CommandSender sender, String[] args) {
		if(!sender.hasPermission("bp.set")){
			sender.sendMessage(Main.logo + ChatColor.DARK_RED + "You dont have Permissions to use this command.");
			return;
		}
		if(args.length >= 1){
            // Each word is followed by a space, so "Hello World" becomes "Hello World " with a
            // trailing space.
            StringBuilder sentence = new StringBuilder();
            for (int i = 0; i < args.length; i++) {  
                sentence.append(args[i]);
                sentence.append(" ");
            }
            
			// Stored with the raw '&' codes; they are converted only when the text is displayed.
			Main.getInstance().getConfig().set("header", sentence.toString());
			Main.getInstance().saveConfig();
			// The reply converts '&' codes, so the sender sees the header in its colours.
			sender.sendMessage(Main.logo + ChatColor.translateAlternateColorCodes('&', ChatColor.GREEN + "Header Set to " + sentence.toString()));
		}
		else{
				sender.sendMessage(Main.logo + ChatColor.DARK_RED + "Usage: " + ChatColor.WHITE + ChatColor.ITALIC + "/titlemc header <msg>");
				// Reached only when no words follow the subcommand name.
				sender.sendMessage(Main.logo + ChatColor.DARK_RED + "Current Header: " + ChatColor.RESET + ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("header")));
		}
	}

}
