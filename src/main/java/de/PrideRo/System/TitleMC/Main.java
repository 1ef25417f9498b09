/*
 * Plugin entry point tying config, commands and the join listener together. onEnable sets config
 * defaults and can start a repeating task that shows a random configured message on every player's
 * action bar. It then stores the static instance that other classes reach through getInstance,
 * gives each command declared in plugin.yml a permission message, and registers the command
 * executor and join listener. onReload pushes the current title and tab header/footer to everyone
 * online. Manager does the actual sending.
 */
package de.PrideRo.System.TitleMC;

import java.io.IOException;
import java.util.List;
import java.util.Random;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.mcstats.Metrics;

public class Main extends JavaPlugin{

    public final Logger logger = Logger.getLogger("Minecraft");
    /**
     * Assigned in onEnable and null until then, so the listener and subcommands depend on onEnable
     * having run.
     */
    public static Main instance;
    public final PluginManager pm = Bukkit.getServer().getPluginManager();
    public static String logo = ChatColor.WHITE + "[" + ChatColor.AQUA + "titlemc" + ChatColor.WHITE + "] ";
    /**
     * Read once when the plugin object is built, which is before onEnable and initConfig run.
     */
    List<String> msg = getConfig().getStringList("messages");

    public void onDisable(){
    	PluginDescriptionFile pdffile = this.getDescription();
    	this.logger.info(pdffile.getName() + "Version " + pdffile.getVersion() + " Has Been Disabled");

    }

    public static Main getInstance() 
    {
        return instance;
    }

    public void onEnable(){
    	try {
			// An IOException from the stats setup is ignored, so it never stops the plugin from
			// enabling.
			Metrics metrics = new Metrics(this);
			metrics.start();
		} catch (IOException e){
		}
    	initConfig();
    	// The first message goes out at once (delay 0), then repeats every "Message-Interval"
    	// ticks; the default of 120 is six seconds at 20 ticks per second.
    	if(getConfig().getBoolean("actionbar-automessage")){
    		BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
    		scheduler.scheduleSyncRepeatingTask(this, new Runnable()
    		{
    			public void run()
    			{
    				Random rnd = new Random();
    				// nextInt(msg.size()) picks an index from 0 to size-1, and an empty list makes
    				// nextInt throw; '&' colour codes in the chosen message are converted before
    				// sending.
    				Main.this.broadcastActionBar(ChatColor.translateAlternateColorCodes('&', msg.get(rnd.nextInt(msg.size()))));
    			}
    		}, 0, this.getConfig().getLong("Message-Interval"));
    	}
    	// Set before the executor and listener are registered, so their getInstance calls find it.
    	instance = this;
		// Reads the plugin.yml bundled in the jar to list every declared command, and gives each
		// one the same permission message.
		FileConfiguration config = YamlConfiguration.loadConfiguration(this.getResource("plugin.yml"));       
		 for (String cmd : config.getConfigurationSection( "commands" ).getKeys(false)) 
		 {        
			 getCommand(cmd).setPermissionMessage(Main.logo + ChatColor.RED + "You don't have permissions to use that command.");
		 }
    	CommandManager cm = new CommandManager();
    	getCommand("titlemc").setExecutor(cm);
    	pm.registerEvents(new TitleMCListener(), this);

    	PluginDescriptionFile pdffile = this.getDescription();
    	this.logger.info(" Version " + pdffile.getVersion() + " Has Been Enabled");
    	// Copies any missing defaults into the config again and writes the file.
    	getConfig().options().copyDefaults(true);
    	saveConfig();
    }
    
    /**
     * Sends each online player the configured title and tab header/footer. Unlike the join
     * listener it ignores the "disable" flag and does not replace <playername>. Values are read
     * again for each player, with timings in the order fade-in, stay, fade-out.
     */
    public void onReload() {
		for(Player all : Bukkit.getServer().getOnlinePlayers()){
		        String title = getInstance().getConfig().getString("title");
				String subtitle = getInstance().getConfig().getString("subtitle");
				int stay = getInstance().getConfig().getInt("time");
				int fadein = getInstance().getConfig().getInt("fadein");
				int fadeout = getInstance().getConfig().getInt("fadeout");
				Manager.getInstance().sendTitle(all, title, subtitle, fadein, stay, fadeout);
				String head = getInstance().getConfig().getString("header");
		    	String foot = getInstance().getConfig().getString("footer");
			    Manager.getInstance().sendHeaderAndFooter(all, head, foot);
		}
	}
    public void broadcastActionBar(String message){
		for(Player all : Bukkit.getServer().getOnlinePlayers()){
			Manager.getInstance().sendActionBar(all, message);
	}
}
    /**
     * Registers default values. copyDefaults(true) fills in only missing keys and saveConfig
     * writes them, so values already in config.yml are kept; for example "disable" defaults to
     * true, which turns join titles off until it is changed.
     */
    private void initConfig(){
    	getConfig().addDefault("title", "Test Title");
    	getConfig().addDefault("subtitle", "Test Subtitle");
    	getConfig().addDefault("disable", true);
    	getConfig().addDefault("fadein", 10);
    	getConfig().addDefault("fadeout", 10);
    	getConfig().addDefault("time", 10);
    	getConfig().addDefault("header", "Header");
    	getConfig().addDefault("footer", "Footer");
    	getConfig().addDefault("firstjoin", false);
    	getConfig().addDefault("actionbar-automessage", false);
    	getConfig().addDefault("Message-Interval", 120);
    	getConfig().options().copyDefaults(true);
    	saveConfig();
    }

}
