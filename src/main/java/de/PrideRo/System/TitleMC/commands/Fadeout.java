/*
 * Handles "/titlemc fadeout": a sender with bp.set stores a new fade-out tick count in the config
 * and saves it, or, with no argument, sees the usage line and the current value.
 */
package de.PrideRo.System.TitleMC.commands;

import de.PrideRo.System.TitleMC.Main;
import de.PrideRo.System.TitleMC.TitleMCCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Fadeout extends TitleMCCommand {

	public Fadeout() {
		// CommandManager matches the name "FadeOut" ignoring case, so the mixed case in the usage
		// text does not matter.
		super("FadeOut", "Set Fadeout", "/titlemc FadeOut <ticks>");

	}

	@Override
	public void run(CommandSender sender, String[] args) {

		if(!sender.hasPermission("bp.set")){
			sender.sendMessage(Main.logo + ChatColor.DARK_RED + "You dont have Permissions to use this command.");
			return;
		}
		else if(args.length >= 1){
			try{
				// A non-numeric value throws before anything is stored, so the old value stays in
				// the config.
				int fadeout = Integer.parseInt(args[0]);
                Main.getInstance().getConfig().set("fadeout", fadeout);
                Main.getInstance().saveConfig();
				sender.sendMessage(Main.logo + ChatColor.GREEN + "FadeOut Time set to: " + fadeout + ChatColor.GREEN + " ticks");
			}catch (Exception e) {
				sender.sendMessage(Main.logo + ChatColor.RED+ "Please enter a valid number.");
			}

		}
		else{
			// Reached only when no argument follows the subcommand name.
			sender.sendMessage(Main.logo + ChatColor.DARK_RED + "Usage: " + ChatColor.WHITE + ChatColor.ITALIC + "/titlemc fadeout <ticks>");
			sender.sendMessage(Main.logo + ChatColor.DARK_RED + "Current FadeOut: " + ChatColor.RESET + Main.getInstance().getConfig().getInt("fadeout"));
		}
		
	}

}
