/*
 * Stores a title text in the plugin config, but only for senders holding the "bp.set" permission.
 * With arguments, it joins them into one string, saves the config to disk and echoes the new
 * title. With no arguments, it prints usage and the stored title with '&' color codes translated.
 */
package de.PrideRo.System.TitleMC.commands;

import de.PrideRo.System.TitleMC.Main;
import de.PrideRo.System.TitleMC.TitleMCCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Title extends TitleMCCommand {
	
	public Title() {
		super("Title", "Sets Title", "/titlemc title <args>");
	}

	@Override
	public void run(CommandSender sender, String[] args) {
		if (!sender.hasPermission("bp.set")) {
	            sender.sendMessage(Main.logo+ChatColor.DARK_RED+"You dont have Permissions to use this command.");
	            
	    }else{
	    	if (args.length >= 1) {

				// Each argument is followed by a space, so ["Hello", "&aWorld"] becomes "Hello
				// &aWorld " with a trailing space.
				StringBuilder sentence = new StringBuilder();
				for (int i = 0; i < args.length; i++) {

					sentence.append(args[i]);
					sentence.append(" ");

				}

				Main.getInstance().getConfig().set("title", sentence.toString());
				Main.getInstance().saveConfig();
                

				// The stored value keeps the raw '&' codes; only this reply shows them as colors.
				sender.sendMessage(Main.logo+ChatColor.translateAlternateColorCodes('&', ChatColor.GREEN+"Title set to: "+ChatColor.WHITE+sentence.toString()));

			} else {

				sender.sendMessage(Main.logo+ChatColor.DARK_RED+"Usage: "+ChatColor.WHITE+ChatColor.ITALIC+"/titlemc title <Message>");
                sender.sendMessage(Main.logo+ChatColor.DARK_RED+"Current Title: "+ChatColor.RESET+ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("title")));

    }
	
    }
	}
}
