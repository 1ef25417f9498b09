package de.PrideRo.System.TitleMC;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * Shows text to a player's client. Title and tab-list text comes from config with its '&' codes, so
 * they are translated into colours here; action-bar text arrives already translated.
 */
public class Manager {

	private static final Manager instance = new Manager();

	public static Manager getInstance() {
		return instance;
	}

	public void sendTitle(Player p, String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		p.sendTitle(color(title), color(subtitle), fadeIn, stay, fadeOut);
	}

	public void sendHeaderAndFooter(Player p, String header, String footer) {
		p.setPlayerListHeaderFooter(color(header), color(footer));
	}

	public void sendActionBar(Player p, String text) {
		p.sendActionBar(text);
	}

	private String color(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}
}
