/*
 * Handles "/titlemc reload": rereads config.yml from disk and, when a player runs it, also pushes
 * the new title and tab texts to everyone online.
 */
package de.PrideRo.System.TitleMC.commands;

import de.PrideRo.System.TitleMC.Main;
import de.PrideRo.System.TitleMC.Manager;
import de.PrideRo.System.TitleMC.TitleMCCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Reload extends TitleMCCommand {

	public Reload() {
		super("Reload", "Reloads Config", "/titlemc reload");
	}

	@Override
	public void run(CommandSender sender, String[] args) {
		// With one or more arguments the method sends nothing and does nothing.
		if(args.length < 1){
			// The console reloads without a permission check and without the broadcast, because
			// the title that follows needs a player.
			if(!(sender instanceof Player)){
				Main.getInstance().reloadConfig();
				sender.sendMessage(Main.logo + ChatColor.GREEN + "Successfully reloaded config.");
				return;
			}
			// Players need bp.reload, not the bp.set used by the setters.
			if(sender.hasPermission("bp.reload")){
			    Player p = (Player) sender;
				Main.getInstance().reloadConfig();
				sender.sendMessage(Main.logo + ChatColor.GREEN + "Successfully reloaded config.");
				// Runs after reloadConfig, so players receive the freshly read values; the
				// sender's own title then replaces theirs.
				Main.getInstance().onReload();
				Manager.getInstance().sendTitle(p, ChatColor.DARK_RED + "Reloaded!", "TitleMC Wurde erfolgreich Reloadet", 10, 50, 10);
			}
			else{
				sender.sendMessage(Main.logo + ChatColor.DARK_RED + "You dont have Permissions to use this command.");
			}
		}
	}

}
