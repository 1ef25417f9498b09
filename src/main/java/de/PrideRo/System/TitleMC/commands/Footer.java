/*
 * Handles "/titlemc footer": a sender with bp.set joins every argument into one footer text and
 * saves it to the config, or, with no argument, sees the usage line and the current footer with
 * '&' colour codes converted.
 */
package de.PrideRo.System.TitleMC.commands;

import de.PrideRo.System.TitleMC.Main;
import de.PrideRo.System.TitleMC.TitleMCCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Footer extends TitleMCCommand {
	
	public Footer() {
		super("Footer", "Sets Footer", "/titlemc footer <msg>");
		
	}

	@Override
	public void run(CommandSender sender, String[] args) {
		if(!sender.hasPermission("bp.set")){
			sender.sendMessage(Main.logo + ChatColor.DARK_RED + "You dont have Permissions to use this command.");
			return;
		}
		if(args.length >= 1){
            // Each word is followed by a space, so "a &cb" is stored as "a &cb " with a trailing
            // space.
            StringBuilder sentence = new StringBuilder();
            for (int i = 0; i < args.length; i++) {  
                sentence.append(args[i]);
                sentence.append(" ");
            }
            
			// Stored with the raw '&' codes; they are converted only when the text is displayed.
			Main.getInstance().getConfig().set("footer", sentence.toString());
			Main.getInstance().saveConfig();
			// The reply converts '&' codes, so the sender sees the footer in its colours.
			sender.sendMessage(Main.logo + ChatColor.translateAlternateColorCodes('&', ChatColor.GREEN + "Footer Set to " + sentence.toString()));
		}
		else{
				sender.sendMessage(Main.logo + ChatColor.DARK_RED + "Usage: " + ChatColor.WHITE + ChatColor.ITALIC + "/titlemc footer <msg>");
				// Reached only when no words follow the subcommand name.
				sender.sendMessage(Main.logo + ChatColor.DARK_RED + "Current Footer: " + ChatColor.RESET + ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("footer")));
		}
	}

}
