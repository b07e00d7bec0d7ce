package net.minecraft.client;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import net.minecraft.*;

/**
 * Stand-in for the game's part of a session: writes the settings file, builds a world and clicks as
 * the game would, printing each result and the packets sent.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config", "lithonate.properties"),
                "settingEnable=true\ntweakBetterBlockPlacementAgainstSigns=true\ntweakBetterDustsRailsPlacementOnTrapdoors=true\n");
        class_638 world = new class_638();
        class_746 player = new class_746(world);
        class_634 network = new class_634();
        class_636 manager = new class_636(network, class_1934.field_9215);

        class_2338 sign = new class_2338(0, 64, 0);
        world.states.put(sign, new class_2680(new class_2478()));
        player.hands.put(class_1268.field_5808, new class_1799(new class_1792(), 64));
        click("block on a sign", manager, network, player, sign, class_2350.field_11034);

        player.hands.put(class_1268.field_5808, new class_1799(class_1802.field_8725, 64));
        for (boolean open : new boolean[]{true, false}) {
            class_2338 trapdoor = new class_2338(open ? 4 : 8, 64, 0);
            world.states.put(trapdoor, new class_2680(new class_2533(), Map.of(class_2533.field_11625, class_2760.field_12619, class_2533.field_11631, open)));
            click("redstone on a top-half trapdoor, " + (open ? "open" : "closed"), manager, network, player, trapdoor, class_2350.field_11043);
        }
    }

    private static void click(String what, class_636 manager, class_634 network, class_746 player, class_2338 pos, class_2350 side) {
        network.sent.clear();
        class_3965 hit = new class_3965(new class_243(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5), side, pos, false);
        System.out.println(what + ": " + manager.method_2896(player, player.field_6002, class_1268.field_5808, hit));
        network.sent.forEach(packet -> System.out.println("  packet: " + packet.hitResult().method_17777() + " " + packet.hitResult().method_17780()));
    }
}
