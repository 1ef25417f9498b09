package de.PrideRo.System.TitleMC;

import org.bukkit.command.CommandSender;

/**
 * A "/titlemc" subcommand. CommandManager finds it by getName(), ignoring case, and hands it the
 * arguments after the subcommand name.
 */
public abstract class TitleMCCommand {

	private final String name;
	private final String description;
	private final String usage;

	public TitleMCCommand(String name, String description, String usage) {
		this.name = name;
		this.description = description;
		this.usage = usage;
	}

	public String getName() {
		return name;
	}

	public abstract void run(CommandSender sender, String[] args);
}
