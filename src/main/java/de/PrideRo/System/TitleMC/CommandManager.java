/*
 * Dispatches the /titlemc command to its subcommands. The constructor fills a list of subcommand
 * objects once. onCommand prints the help lines when no argument is given; otherwise it finds the
 * subcommand whose name matches the first argument, ignoring case, and passes it the remaining
 * arguments. An exception thrown inside a subcommand is caught here, so the sender sees a generic
 * error line instead of the exception reaching the server. An unknown subcommand gets a red reply
 * behind the plugin prefix.
 */
package de.PrideRo.System.TitleMC;

import de.PrideRo.System.TitleMC.commands.Fadein;
import de.PrideRo.System.TitleMC.commands.Fadeout;
import de.PrideRo.System.TitleMC.commands.Footer;
import de.PrideRo.System.TitleMC.commands.Header;
import de.PrideRo.System.TitleMC.commands.Reload;
import de.PrideRo.System.TitleMC.commands.Subtitle;
import de.PrideRo.System.TitleMC.commands.Time;
import de.PrideRo.System.TitleMC.commands.Title;
import de.PrideRo.System.TitleMC.commands.Toggle;

import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandManager implements CommandExecutor {

    /**
     * Registered subcommands, searched in insertion order; the first whose name matches wins, so a
     * later entry with the same name would never be reached.
     */
    private ArrayList<TitleMCCommand> cmds = new ArrayList<TitleMCCommand>();
    private Main main;

  /**
   * Names are matched case-insensitively, so Fadein, registered as "FadeIn", answers to "fadein"
   * or "FADEIN".
   */
  public CommandManager() {  
	  cmds.add(new Title());
	  cmds.add(new Subtitle());
	  cmds.add(new Time());
	  cmds.add(new Fadein());
	  cmds.add(new Fadeout());
	  cmds.add(new Header());
	  cmds.add(new Footer());
	  cmds.add(new Toggle());
	  cmds.add(new Reload());
	  
  }
	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		// Only titlemc is handled, but any other command routed here also returns true, so the
		// server shows no usage text for it.
		if(cmd.getName().equalsIgnoreCase("titlemc")){
			// With no subcommand given, the help list is sent. Players and the console get the
			// same lines, but only the player's last line ends with a full stop.
			if(args.length == 0){
				if(sender instanceof Player){
					sender.sendMessage(ChatColor.GREEN + "/titlemc title <msg> - " + ChatColor.YELLOW + "To Change Title");
					sender.sendMessage(ChatColor.GREEN + "/titlemc subtitle <msg> - " + ChatColor.YELLOW + "To Change Subtitle");
					sender.sendMessage(ChatColor.GREEN + "/titlemc fadein <ticks> - " + ChatColor.YELLOW + "To Change FadeIn Time");
					sender.sendMessage(ChatColor.GREEN + "/titlemc fadeout <ticks> - " + ChatColor.YELLOW + "To Change FadeOut Time");
					sender.sendMessage(ChatColor.GREEN + "/titlemc header <msg> - " + ChatColor.YELLOW + "To Change Header");
					sender.sendMessage(ChatColor.GREEN + "/titlemc footer <msg> - " + ChatColor.YELLOW + "To Change Footer");
					sender.sendMessage(ChatColor.GREEN + "/titlemc time <ticks> - " + ChatColor.YELLOW + "To Change Time");
					sender.sendMessage(ChatColor.GREEN + "/titlemc toggle - " + ChatColor.YELLOW + "To enable/disable");
					sender.sendMessage(ChatColor.GREEN + "/titlemc reload - " + ChatColor.YELLOW + "To reload the Plugin.");
				}
				else{
					sender.sendMessage(ChatColor.GREEN + "/titlemc title <msg> - " + ChatColor.YELLOW + "To Change Title");
					sender.sendMessage(ChatColor.GREEN + "/titlemc subtitle <msg> - " + ChatColor.YELLOW + "To Change Subtitle");
					sender.sendMessage(ChatColor.GREEN + "/titlemc fadein <ticks> - " + ChatColor.YELLOW + "To Change FadeIn Time");
					sender.sendMessage(ChatColor.GREEN + "/titlemc fadeout <ticks> - " + ChatColor.YELLOW + "To Change FadeOut Time");
					sender.sendMessage(ChatColor.GREEN + "/titlemc header <msg> - " + ChatColor.YELLOW + "To Change Header");
					sender.sendMessage(ChatColor.GREEN + "/titlemc footer <msg> - " + ChatColor.YELLOW + "To Change Footer");
					sender.sendMessage(ChatColor.GREEN + "/titlemc time <ticks> - " + ChatColor.YELLOW + "To Change Time");
					sender.sendMessage(ChatColor.GREEN + "/titlemc toggle - " + ChatColor.YELLOW + "To enable/disable");
					sender.sendMessage(ChatColor.GREEN + "/titlemc reload - " + ChatColor.YELLOW + "To reload the Plugin");
				}
				return true;
			}
			// Copies the arguments into a mutable list and drops the subcommand name, so "title
			// Hello World" reaches the subcommand as ["Hello", "World"].
			ArrayList<String> subcommandArgs = new ArrayList<String>(Arrays.asList(args));
			subcommandArgs.remove(0);
			for(TitleMCCommand command : cmds){
				if (command.getName().equalsIgnoreCase(args[0]))
				{
					try 
					{
						// The subcommand receives a fresh array; an empty one when only the name
						// was typed, which the setters treat as a request for usage and the
						// current value.
						command.run(sender, subcommandArgs.toArray(new String[subcommandArgs.size()]));
					} 
					catch(Exception ex) 
					{
						// Reached for any exception a subcommand does not catch itself; the stack
						// trace goes to standard error and the sender only sees this line.
						sender.sendMessage("An error has occurred.");
						ex.printStackTrace();
					}
					// Stops at the first match, so at most one subcommand runs per call.
					return true;
				}	
			}
			// Reached only when no registered name matched args[0].
			sender.sendMessage(Main.logo + ChatColor.RED + "Falscher CMD!");
			return true;
		}	
		return true;
	}

}
