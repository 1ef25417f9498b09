/*
 * Handles "/titlemc fadein": a sender with bp.set either stores a new fade-in tick count in the
 * config and saves it, or, with no argument, sees the usage line and the current value.
 */
package de.PrideRo.System.TitleMC.commands;

import de.PrideRo.System.TitleMC.Main;
import de.PrideRo.System.TitleMC.TitleMCCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Fadein extends TitleMCCommand {
	
  public Fadein() 
  {
    // The name "FadeIn" is what CommandManager matches, case-insensitively.
    super("FadeIn", "Sets FadeIn Time", "/titlemc fadein <ticks>"); 
  }
	
  @Override
  public void run(CommandSender sender, String[] args) 
  {
    if(!sender.hasPermission("bp.set")){
      sender.sendMessage(Main.logo + ChatColor.DARK_RED + "You dont have Permissions to use this command.");
      return;
    }
    // Only args[0] is used; extra words are ignored.
    if (args.length >= 1)
    {
      try
      {
        // "20" parses to 20, while "1.5" or "abc" throw and reach the catch below; negatives such
        // as "-5" parse and are stored as given.
        int fadein = Integer.parseInt(args[0]);  
        Main.getInstance().getConfig().set("fadein", fadein);  
        Main.getInstance().saveConfig();
        sender.sendMessage(Main.logo + ChatColor.GREEN + "FadeIn Time set to: " + fadein + ChatColor.GREEN + " ticks");
      }
      catch (Exception e)
      {
        sender.sendMessage(Main.logo + ChatColor.RED + "Please enter a valid number.");
      } 
      return;
    }  
    // Reached only with no arguments after the subcommand name.
    sender.sendMessage(Main.logo + ChatColor.DARK_RED + "Usage: " + ChatColor.WHITE + ChatColor.ITALIC + "/titlemc fadein <ticks>");
    sender.sendMessage(Main.logo + ChatColor.DARK_RED + "Current FadeIn: " + ChatColor.RESET + Main.getInstance().getConfig().getInt("fadein"));
  }
}
