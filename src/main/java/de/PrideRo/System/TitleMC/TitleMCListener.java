/*
 * Shows the configured title and subtitle to each joining player, with <playername> replaced by
 * that player's name, unless "disable" is true in the config. The tab header and footer are sent
 * on every join, whatever "disable" says.
 */
package de.PrideRo.System.TitleMC;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class TitleMCListener implements Listener{

	@EventHandler
    public void onJoin(PlayerJoinEvent e){
		// With the default "disable" of true, this branch is skipped.
		if(Main.getInstance().getConfig().getBoolean("disable") == false){
			String title = Main.getInstance().getConfig().getString("title");
			String subtitle = Main.getInstance().getConfig().getString("subtitle");
			int stay = Main.getInstance().getConfig().getInt("time");
			int fadein = Main.getInstance().getConfig().getInt("fadein");
			int fadeout = Main.getInstance().getConfig().getInt("fadeout");
			// Argument order is fade-in, stay, fade-out; "time" is used as the stay length in
			// ticks.
			Manager.getInstance().sendTitle(e.getPlayer(), title.replace("<playername>", e.getPlayer().getName()), subtitle.replace("<playername>", e.getPlayer().getName()), fadein, stay, fadeout);
		}
	        // Outside the disable check, so header and footer are still sent when titles are off.
	        String head = Main.getInstance().getConfig().getString("header");
	    	String foot = Main.getInstance().getConfig().getString("footer");
		    Manager.getInstance().sendHeaderAndFooter(e.getPlayer(), head, foot);
	}
}
