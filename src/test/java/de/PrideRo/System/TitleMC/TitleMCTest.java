/*
 * Each test builds a fresh Server over a JUnit temporary folder and loads the plug-in. It then
 * drives the plug-in only through console lines: joining players with listed permissions, and
 * running /titlemc as a player or as the console. Results are read from Player.shown,
 * Server.consoleLog, or config.yml reparsed from disk. The run and console helpers return only the
 * lines that one command produced, by slicing those lists at their size before the call. Scheduled
 * tasks advance only when a test calls the scheduler's tick itself.
 */
package de.PrideRo.System.TitleMC;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Runs the plug-in on the stand-in server, in a temporary folder, as its console and players do. */
class TitleMCTest {

    /**
     * A new empty folder per test, so a config.yml written by one test never reaches the next.
     */
    @TempDir
    File dir;
    Server server;

    @BeforeEach
    void start() throws Exception {
        // Constructed before load because the constructor sets Bukkit's global server, which the
        // plug-in's JavaPlugin fields read when load instantiates the main class.
        server = new Server(dir);
        server.load();
    }

    Path configFile() {
        // Holds only while plugin.yml names the plug-in TitleMC, since JavaPlugin builds
        // plugins/<name>/config.yml from that name.
        return dir.toPath().resolve("plugins/TitleMC/config.yml");
    }

    FileConfiguration disk() throws Exception {
        // Reparsed on every call, so assertions see what was saved rather than the plug-in's
        // in-memory config.
        return YamlConfiguration.loadConfiguration(Files.newInputStream(configFile()));
    }

    Player join(String nameAndPermissions) throws Exception {
        // The first word is the name and the rest become permissions, so "Steve bp.set" joins
        // Steve holding only bp.set.
        server.console("join " + nameAndPermissions);
        return server.player(nameAndPermissions.split(" ")[0]);
    }

    /** What the player is shown while running "/titlemc args". */
    List<String> run(Player player, String args) throws Exception {
        // The returned subList is a view of the live list. Once another message is added, reading
        // it throws ConcurrentModificationException, so assert on it before the next command.
        int before = player.shown.size();
        server.console(player.getName() + ": /titlemc " + args);
        return player.shown.subList(before, player.shown.size());
    }

    /** What the console is sent while running "titlemc args". */
    List<String> console(String args) throws Exception {
        int before = server.consoleLog.size();
        server.console("titlemc " + args);
        return server.consoleLog.subList(before, server.consoleLog.size());
    }

    @Test
    void enableWritesEveryDefault() throws Exception {
        FileConfiguration config = disk();
        assertEquals("Test Title", config.getString("title"));
        assertEquals("Footer", config.getString("footer"));
        assertTrue(config.getBoolean("disable"));
        assertEquals(10, config.getInt("time"));
        // getString turns any stored value into text, so this passes whether the default is the
        // string "false" or the boolean false.
        assertEquals("false", config.getString("actionbar-automessage"));
        assertEquals(120, config.getInt("Message-Interval"));
    }

    @Test
    void helpListsNineSubcommandsToPlayersAndConsole() throws Exception {
        // "titlemc " is trimmed to one word, so the subcommand gets no arguments and answers with
        // help.
        List<String> lines = console("");
        assertEquals(9, lines.size());
        assertEquals("§a/titlemc subtitle <msg> - §eTo Change Subtitle", lines.get(1));
        List<String> shown = run(join("Steve"), "");
        assertEquals(9, shown.size());
        assertEquals("chat: " + lines.get(1), shown.get(1));
    }

    @ParameterizedTest
    @CsvSource({"title, Title set to: §f", "subtitle, Subtitle set to: §f", "header, 'Header Set to '", "footer, 'Footer Set to '"})
    void textSetterStoresRawCodes(String key, String reply) throws Exception {
        List<String> shown = run(join("Steve bp.set"), key + " Hi &aThere");
        // The reply shows "&a" translated to "§a", while the disk keeps the raw code; both end in
        // a space after the last word.
        assertEquals(List.of("chat: §f[§btitlemc§f] §a" + reply + "Hi §aThere "), shown);
        assertEquals("Hi &aThere ", disk().getString(key));
    }

    @ParameterizedTest
    @CsvSource({"fadein, FadeIn Time set to: 25§a ticks", "fadeout, FadeOut Time set to: 25§a ticks", "time, Time set to: 25§a ticks"})
    void tickSetterStoresNumberAndRefusesOthers(String key, String reply) throws Exception {
        // Console lines carry no "chat: " prefix, which only Player.sendMessage adds.
        assertEquals(List.of("§f[§btitlemc§f] §a" + reply), console(key + " 25"));
        assertEquals(25, disk().getInt(key));
        assertEquals(List.of("§f[§btitlemc§f] §cPlease enter a valid number."), console(key + " 2.5"));
        assertEquals(25, disk().getInt(key));
    }

    @Test
    void bareSetterShowsUsageAndCurrentValue() throws Exception {
        console("title &bHello");
        List<String> lines = console("title");
        assertEquals("§f[§btitlemc§f] §4Usage: §f§o/titlemc title <Message>", lines.get(0));
        assertEquals("§f[§btitlemc§f] §4Current Title: §r§bHello ", lines.get(1));
        for (String key : new String[] {"subtitle", "header", "footer", "fadein", "fadeout", "time"}) {
            lines = console(key);
            assertTrue(lines.get(0).contains("Usage: ") && lines.get(1).contains("Current "), key);
        }
    }

    @Test
    void toggleFlipsDisable() throws Exception {
        Player steve = join("Steve bp.toggle");
        // disable starts true from the written defaults, so the first toggle enables.
        assertEquals(List.of("chat: §f[§btitlemc§f] Enabled Titlemc."), run(steve, "toggle"));
        assertEquals(false, disk().getBoolean("disable"));
        assertEquals(List.of("chat: §f[§btitlemc§f] Disabled Titlemc."), run(steve, "toggle"));
        assertEquals(true, disk().getBoolean("disable"));
    }

    @Test
    void consoleReloadReadsConfigFromDisk() throws Exception {
        Files.writeString(configFile(), "title: From disk\n");
        assertEquals(List.of("§f[§btitlemc§f] §aSuccessfully reloaded config."), console("reload"));
        assertEquals("From disk", Main.getInstance().getConfig().getString("title"));
    }

    @Test
    void playerReloadResendsToEveryoneOnline() throws Exception {
        Player alex = join("Alex");
        Player steve = join("Steve bp.reload");
        // The value is quoted because a plain YAML scalar starting with & would be read as an
        // anchor.
        Files.writeString(configFile(), Files.readString(configFile()).replace("Test Title", "'&cNew'"));
        run(steve, "reload");
        // Index 0 is Alex's own join output; indexes 1 and 2 are what the reload resent to him.
        assertEquals(List.of("title: §cNew | subtitle: Test Subtitle | fade in 10, stay 10, fade out 10",
                "tab list header: Header | footer: Footer"), alex.shown.subList(1, 3));
        assertEquals("title: §4Reloaded! | subtitle: TitleMC Wurde erfolgreich Reloadet | fade in 10, stay 50, fade out 10",
                steve.shown.get(steve.shown.size() - 1));
    }

    @Test
    void unknownSubcommand() throws Exception {
        assertEquals(List.of("§f[§btitlemc§f] §cFalscher CMD!"), console("nosuch"));
    }

    @Test
    void joinShowsTitleUnlessDisabled() throws Exception {
        assertEquals(List.of("tab list header: Header | footer: Footer"), join("Steve").shown);
        console("toggle");
        console("title Hi &a<playername>");
        console("fadein 5");
        // The title is stored as "Hi &a<playername> " with a trailing space, so the expected title
        // has two spaces before " | subtitle".
        assertEquals(List.of("title: Hi §aAlex  | subtitle: Test Subtitle | fade in 5, stay 10, fade out 10",
                "tab list header: Header | footer: Footer"), join("Alex").shown);
    }

    @Test
    void actionBarShowsARandomMessageEveryInterval() throws Exception {
        Files.writeString(configFile(), "actionbar-automessage: true\nMessage-Interval: 40\nmessages:\n- '&aOne'\n- '&bTwo'\n");
        // Rebuilt after editing the file, so the plug-in reads the new interval and flag while
        // enabling.
        server = new Server(dir);
        server.load();
        Player steve = join("Steve");
        for (int tick = 0; tick < 40; tick++) {
            server.getScheduler().tick();
        }
        // BukkitScheduler runs a task once its next tick is reached. A first run due at tick 40 is
        // skipped by calls 0 to 39 and happens on the 41st call.
        assertEquals(2, steve.shown.size());
        server.getScheduler().tick();
        assertEquals(3, steve.shown.size());
        assertTrue(steve.shown.get(2).matches("action bar: (§aOne|§bTwo)"), steve.shown.get(2));
    }

    @Test
    void withoutPermissionNothingChanges() throws Exception {
        String before = Files.readString(configFile());
        Player alex = join("Alex");
        for (String args : new String[] {"title x", "subtitle x", "fadein 1", "fadeout 1", "time 1", "header x", "footer x", "toggle", "reload"}) {
            assertEquals(List.of("chat: §f[§btitlemc§f] §4You dont have Permissions to use this command."), run(alex, args), args);
        }
        assertEquals(before, Files.readString(configFile()));
    }

    @Test
    void throwingSubcommandAnswersWithError() throws Exception {
        // reload replaces the whole config with a new FileConfiguration, so no default fills in
        // title. "titlemc title" then fails while showing the current value, and the last console
        // line is the generic error.
        Files.writeString(configFile(), "subtitle: only\n");
        console("reload");
        List<String> lines = console("title");
        assertEquals("An error has occurred.", lines.get(lines.size() - 1));
    }
}
