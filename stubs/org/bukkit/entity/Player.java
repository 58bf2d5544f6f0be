// A stand-in for the Bukkit API: a player prints what reaches it.
package org.bukkit.entity;

import java.util.List;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.chat.ComponentSerializer;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
    List<String> nameAndPermissions();

    default String getName() {
        return nameAndPermissions().get(0);
    }

    default boolean hasPermission(String name) {
        return nameAndPermissions().contains(name);
    }

    default void sendMessage(String message) {
        System.out.println(getName() + " < " + message);
    }

    default void sendMessage(BaseComponent component) {
        sendMessage(ComponentSerializer.toString(component));
    }

    /**
     * This stub prints the title as a chat line and ignores the timings, unlike Bukkit, which
     * shows an on-screen title.
     */
    default void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        sendMessage(title + " / " + subtitle);
    }

    default Player spigot() {
        return this;
    }
}
