/*
 * Handles "/titlemc subtitle": a sender with bp.set joins every argument into one subtitle and
 * saves it to the config, or, with no argument, sees the usage line and the current subtitle with
 * '&' colour codes converted.
 */
package de.PrideRo.System.TitleMC.commands;

import de.PrideRo.System.TitleMC.Main;
import de.PrideRo.System.TitleMC.TitleMCCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Subtitle extends TitleMCCommand {
  
	public Subtitle() {
		super("Subtitle", "Set's Subtitle", "/titlemc subtitle <Message>");

	}

	@Override
	public void run(CommandSender sender, String[] args) {
		if(!sender.hasPermission("bp.set")){
			sender.sendMessage(Main.logo + ChatColor.DARK_RED + "You dont have Permissions to use this command.");
			return;
		}
		if(args.length >= 1){
            // Each word is followed by a space, so "Welcome back" is stored as "Welcome back "
            // with a trailing space.
            StringBuilder sentence = new StringBuilder();
            for (int i = 0; i < args.length; i++) {  
                sentence.append(args[i]);
                sentence.append(" ");
            }
            
			// Kept raw with '&' codes and a literal <playername>, which the join listener
			// replaces.
			Main.getInstance().getConfig().set("subtitle", sentence.toString());
			Main.getInstance().saveConfig();
			// The reply converts '&' codes, so the sender sees the stored subtitle in colour.
			sender.sendMessage(Main.logo + ChatColor.translateAlternateColorCodes('&', ChatColor.GREEN + "Subtitle set to: " + ChatColor.WHITE + sentence.toString()));
		}
		else{
				sender.sendMessage(Main.logo + ChatColor.DARK_RED + "Usage: " + ChatColor.WHITE + ChatColor.ITALIC + "/titlemc subtitle <Message>");
				// Reached only when no words follow the subcommand name.
				sender.sendMessage(Main.logo + ChatColor.DARK_RED + "Current Subtitle: " + ChatColor.RESET + ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("subtitle")));
		}
	}
}
