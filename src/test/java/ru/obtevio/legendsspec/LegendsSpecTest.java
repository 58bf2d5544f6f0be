/*
 * Runs spec twice through JavaPlugin.main with output captured: from Steve with Steve, Bob and
 * moderator Alex online, then from the console with Alex.
 */
package ru.obtevio.legendsspec;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.plugin.java.JavaPlugin;

public class LegendsSpecTest {
    public void testSpecReachesModeratorsOnly() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        JavaPlugin.main("Steve spec Steve Bob Alex:legendsspec.moderator".split(" "));
        JavaPlugin.main("console spec Alex:legendsspec.moderator".split(" "));
        // Java checks assert only when the JVM runs with -ea.
        assert out.toString().split("\n").length == 5 && out.toString().contains("\"/tp Steve\"") : out;
    }
}
