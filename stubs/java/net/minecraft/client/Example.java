/*
 * Writes a config enabling both tweaks, then clicks a sign, an open and a closed top trapdoor,
 * printing results and packets sent.
 */
package net.minecraft.client;

import java.nio.file.*;
import java.util.Map;
import net.minecraft.*;

/** Stand-in for the game's part of a session: the README's example. */
public class Example {
    public static void main(String[] args) throws Exception {
        Files.writeString(Files.createDirectories(Path.of("config")).resolve("lithonate.properties"), "tweakBetterBlockPlacementAgainstSigns=true\ntweakBetterDustsRailsPlacementOnTrapdoors=true");
        class_746 player = new class_746();
        class_634 network = new class_634();
        class_2338 pos = new class_2338(0, 64, 0);
        for (int i = 0; i < 3; i++) {
            player.hands.put(class_1268.field_5808, new class_1799(i == 0 ? new class_1792() : class_1802.field_8725, 64));
            player.field_6002.states.put(pos, i == 0 ? new class_2680(new class_2478()) : new class_2680(new class_2533(), Map.of(class_2533.field_11625, class_2760.field_12619, class_2533.field_11631, i == 1)));
            network.sent.clear();
            System.out.println(new class_636(network, class_1934.field_9215).method_2896(player, player.field_6002, class_1268.field_5808, new class_3965(null, class_2350.field_11034, pos, false)) + " " + network.sent);
        }
    }
}
