/*
 * Lets a player call moderators with the spec command: the sender gets a confirmation line from
 * the config, and each online holder of the moderator permission gets a title and a chat line,
 * both filled with the sender's name. These are repeated a configured number of times, and
 * clicking the line runs a teleport to the sender.
 */
package ru.obtevio.legendsspec;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class LegendsSpec extends JavaPlugin {

    @Override
    public void onEnable() {
        // Writes the bundled config to the data folder only if none exists yet, so getConfig has
        // values to read on first start.
        saveDefaultConfig();
        getLogger().info("LegendsSpec включился я сам в шоке как");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("spec")) {
            // A console sender gets no reply, but the command still counts as handled.
            if (sender instanceof Player) {
                Player player = (Player) sender;
                FileConfiguration config = getConfig();
                String title = ChatColor.translateAlternateColorCodes('&', config.getString("title").replace("%player%", player.getName()));
                String subtitle = ChatColor.translateAlternateColorCodes('&', config.getString("subtitle").replace("%player%", player.getName()));
                String messageText = ChatColor.translateAlternateColorCodes('&', config.getString("message").replace("%player%", player.getName()));
                String hoverCommand = ChatColor.translateAlternateColorCodes('&', config.getString("hoverCommand").replace("%player%", player.getName()));
                // Unlike the other strings, playerMessage gets no %player% substitution.
                String playerMessage = ChatColor.translateAlternateColorCodes('&', config.getString("playerMessage"));
                // Zero or a negative value means moderators receive nothing; 3 sends the title and
                // the message three times each.
                int repeatCount = config.getInt("repeatCount");

                TextComponent message = new TextComponent(messageText);
                message.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(hoverCommand).create()));
                // The click command is built from the sender's name, not taken from the config.
                message.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/tp " + player.getName()));

                player.sendMessage(playerMessage);

                // Notify every online moderator, repeating the title and clickable message
                for (Player p : getServer().getOnlinePlayers()) {
                    if (p.hasPermission("legendsspec.moderator")) {
                        for (int i = 0; i < repeatCount; i++) {
                            p.sendTitle(title, subtitle, 10, 70, 20);
                            p.spigot().sendMessage(message);
                        }
                    }
                }
            }
            return true;
        }
        // Returning false for any other command name lets Bukkit show that command's usage text.
        return false;
    }
}
