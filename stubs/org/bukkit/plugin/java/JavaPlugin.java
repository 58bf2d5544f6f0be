// A stand-in for the Bukkit API; main plays the server's part.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    List<Player> players = new ArrayList<>();
    Path config;

    /**
     * Both methods are abstract here, whereas Bukkit gives onEnable an empty body and gives
     * onCommand one that returns false.
     */
    public abstract void onEnable();

    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

    public void saveDefaultConfig() {
        try {
            if (Files.notExists(config)) {
                Files.createDirectories(config.getParent());
                Files.copy(getClass().getResourceAsStream("/config.yml"), config);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        try {
            // Each call rereads and reparses the file, whereas Bukkit loads the config once and
            // returns the same object until reloadConfig.
            return new Yaml().loadAs(Files.readString(config), FileConfiguration.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Logger getLogger() {
        return Logger.getLogger(getClass().getSimpleName());
    }

    public Server getServer() {
        return () -> players;
    }

    // Arguments: the sender (a player, else the console), the command, the players as name:permission:...
    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.config = Path.of("plugins", description.get("name"), "config.yml");
        CommandSender sender = System.out::println;
        for (String online : List.of(args).subList(2, args.length)) {
            Player player = () -> List.of(online.split(":"));
            plugin.players.add(player);
            if (player.getName().equals(args[0])) {
                sender = player;
            }
        }
        plugin.onEnable();
        plugin.onCommand(sender, () -> args[1], args[1], new String[0]);
    }
}
