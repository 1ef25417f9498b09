/*
 * Handles "/titlemc time": a sender with bp.set stores how many ticks a title stays on screen and
 * saves it, or, with no argument, sees the usage line and the current value.
 */
package de.PrideRo.System.TitleMC.commands;

import de.PrideRo.System.TitleMC.Main;
import de.PrideRo.System.TitleMC.TitleMCCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Time extends TitleMCCommand {
	
    public Time() {
    	super("Time", "Set Title Time", "/titlemc time <ticks>");
	}

	@Override
	public void run(CommandSender sender, String[] args) {

		if(!sender.hasPermission("bp.set")){
			sender.sendMessage(Main.logo + ChatColor.DARK_RED + "You dont have Permissions to use this command.");
			return;
		}
		else if(args.length >= 1){
			try{
				// Only args[0] is parsed; "100" keeps a title up for 100 ticks, five seconds at 20
				// ticks per second.
				int time = Integer.parseInt(args[0]);
                Main.getInstance().getConfig().set("time", time);
                Main.getInstance().saveConfig();
				sender.sendMessage(Main.logo + ChatColor.GREEN + "Time set to: " + time + ChatColor.GREEN + " ticks");
			}catch (NumberFormatException e) {
				sender.sendMessage(Main.logo + ChatColor.RED+ "Please enter a valid number.");
			}

		}
		else{
			// Reached only when no argument follows the subcommand name.
			sender.sendMessage(Main.logo + ChatColor.DARK_RED + "Usage: " + ChatColor.WHITE + ChatColor.ITALIC + "/titlemc time <ticks>");
			sender.sendMessage(Main.logo + ChatColor.DARK_RED + "Current Time: " + ChatColor.RESET + Main.getInstance().getConfig().getInt("time"));
		}
	}
}
