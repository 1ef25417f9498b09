// Stand-in for the Bukkit server (not served by any reachable registry): loads the plug-in named by
// plugin.yml, ticks 20 times a second and reads a console on standard input:
//   join NAME [PERMISSION...]   a player with those permissions comes online
//   NAME: /COMMAND ARGS...      that player runs a command
//   COMMAND ARGS...             the console runs a command
//   stop                        disables the plug-in and ends the server
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

    public final File folder;
    public final Map<String, PluginCommand> commands = new HashMap<>();
    public PluginDescriptionFile description;
    /** What the console was sent, in order. */
    public final List<String> consoleLog = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final List<Player> players = new ArrayList<>();
    private JavaPlugin plugin;

    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            consoleLog.add(message);
            System.out.println(message);
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }
    };

    public Server(File folder) {
        this.folder = folder;
        // Each new Server takes over the global one, which lets a test build a second server;
        // Bukkit's own setServer throws when a server is already set.
        Bukkit.server = this;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public List<Player> getOnlinePlayers() {
        return players;
    }

    /** Reads plugin.yml, registers its commands, builds the main class and enables it. */
    public JavaPlugin load() throws ReflectiveOperationException {
        FileConfiguration yml = YamlConfiguration.loadConfiguration(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
        description = new PluginDescriptionFile(yml);
        for (String name : yml.getConfigurationSection("commands").getKeys(false)) {
            commands.put(name, new PluginCommand(name));
        }
        plugin = (JavaPlugin) Class.forName(yml.getString("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }

    public void stop() {
        plugin.onDisable();
    }

    public Player player(String name) {
        return players.stream().filter(p -> p.getName().equals(name)).findFirst().orElse(null);
    }

    /** Runs one console line. */
    public void console(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split(" ");
        if (words[0].equals("join") && words.length > 1) {
            Player player = new Player(words[1], Arrays.asList(words).subList(2, words.length));
            players.add(player);
            pluginManager.callEvent(new PlayerJoinEvent(player));
        } else if (words[0].endsWith(":") && line.contains("/")) {
            Player player = player(words[0].substring(0, words[0].length() - 1));
            if (player == null) {
                console.sendMessage("No player " + words[0] + " is online.");
            } else {
                dispatch(player, line.substring(line.indexOf('/') + 1));
            }
        } else if (!line.isBlank()) {
            dispatch(console, line);
        }
    }

    private void dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" ");
        // Only names declared in plugin.yml are looked up, lowercased; Bukkit also resolves
        // command aliases, which are never registered here.
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command.");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        Server server = new Server(new File("."));
        server.load();
        // Ticks run on a daemon Timer thread, serialized with console input by locking the server,
        // whereas Bukkit runs synchronous tasks on its main thread.
        Timer ticks = new Timer(true);
        ticks.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (server) {
                    server.scheduler.tick();
                }
            }
        }, 50, 50);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            synchronized (server) {
                try {
                    server.console(line);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        ticks.cancel();
        server.stop();
    }
}
