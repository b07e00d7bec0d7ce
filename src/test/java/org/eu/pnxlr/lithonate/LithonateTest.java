package org.eu.pnxlr.lithonate;

import static org.junit.jupiter.api.Assertions.*;
import static org.eu.pnxlr.lithonate.config.LithonateConfigs.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Clicks through class_636 as the loader stand-in, started by surefire as an agent, applies the mixins. */
class LithonateTest {
    static final class_2338 POS = new class_2338(0, 0, 0);
    @TempDir
    Path dir;
    final class_638 world = new class_638();
    final class_746 player = new class_746(world);
    final class_634 network = new class_634();
    final class_1799 stack = new class_1799(new class_1792(), 9);

    void settings(String text) throws Exception {
        Files.writeString(dir.resolve("f"), text);
        load(dir.resolve("f"));
    }

    String click(class_1934 gameMode, class_2680 state) {
        world.states.put(POS, state);
        player.hands.putIfAbsent(class_1268.field_5808, stack);
        network.sent.clear();
        class_1269 result = new class_636(network, gameMode).method_2896(player, world, class_1268.field_5808, new class_3965(new class_243(0, 0, 0), class_2350.field_11034, POS, false));
        return result.name() + network.sent.stream().map(p -> " " + p.hitResult().method_17777().x() + p.hitResult().method_17777().y() + p.hitResult().method_17780()).toList();
    }

    String clickTrapdoor(class_2760 half, boolean open, class_1792 item) {
        player.hands.put(class_1268.field_5808, new class_1799(item, 9));
        return click(class_1934.field_9215, new class_2680(new class_2533(), Map.of(class_2533.field_11625, half, class_2533.field_11631, open)));
    }

    @Test
    void signClickPlacesAgainstNeighbour() throws Exception {
        settings("tweakBetterBlockPlacementAgainstSigns=true");
        assertEquals("field_5812[ 10field_11034]", click(class_1934.field_9215, new class_2680(new class_2478())));
        assertEquals(8, stack.method_7947());
        world.states.put(new class_2338(1, 0, 0), new class_2680(new class_2248()));
        assertEquals("field_5814[]", click(class_1934.field_9215, new class_2680(new class_2478())));
    }

    @Test
    void switchOffOrNoSignRunsPlainInteraction() throws Exception {
        for (String text : List.of("", "settingEnable=false\ntweakBetterBlockPlacementAgainstSigns=true")) {
            settings(text);
            assertEquals("field_5811[ 00field_11034]", click(class_1934.field_9215, new class_2680(new class_2478())));
        }
        assertEquals("field_5811[ 00field_11034]", click(class_1934.field_9215, new class_2680(new class_2248())));
    }

    @Test
    void redstoneAndRailsOnTopTrapdoorGoAbove() throws Exception {
        settings("tweakBetterDustsRailsPlacementOnTrapdoors=true");
        assertEquals("field_5812[ 01field_11036]", clickTrapdoor(class_2760.field_12619, false, class_1802.field_8725));
        assertEquals("field_5812[ 00field_11034,  01field_11036]", clickTrapdoor(class_2760.field_12619, true, class_1802.field_8129));
        assertEquals("field_5811[ 00field_11034]", clickTrapdoor(class_2760.field_12617, false, class_1802.field_8725));
        assertEquals("field_5811[ 00field_11034]", clickTrapdoor(class_2760.field_12619, false, new class_1792()));
        world.states.put(new class_2338(0, 1, 0), new class_2680(new class_2248()));
        assertEquals("field_5812[]", clickTrapdoor(class_2760.field_12619, false, class_1802.field_8655));
    }

    @Test
    void interactBlockInternalModesEmptyHandAndCooldown() throws Exception {
        settings("tweakBetterBlockPlacementAgainstSigns=true");
        assertEquals("field_5812[ 10field_11034]", click(class_1934.field_9219, new class_2680(new class_2478())));
        assertEquals("field_5812[ 10field_11034]", click(class_1934.field_9220, new class_2680(new class_2478())));
        assertEquals(9, stack.method_7947());
        player.method_7357().cooling.add(stack.method_7909());
        assertEquals("field_5811[]", click(class_1934.field_9215, new class_2680(new class_2478())));
        player.hands.put(class_1268.field_5808, new class_1799(null, 0));
        assertEquals("field_5811[]", click(class_1934.field_9215, new class_2680(new class_2478())));
    }

    @Test
    void settingsFileMalformedOrMissing() throws Exception {
        settings("settingEnable=yes\ntweakBetterDustsRailsPlacementOnTrapdoors= TRUE");
        assertTrue(SETTING_ENABLE.getBooleanValue() && TWEAK_BETTER_DUSTS_RAILS_PLACEMENT_ON_TRAPDOORS.getBooleanValue());
        assertFalse(TWEAK_BETTER_BLOCK_PLACEMENT_AGAINST_SIGNS.getBooleanValue());
        settings("settingEnable=false");
        assertFalse(SETTING_ENABLE.getBooleanValue());
        load(dir.resolve("missing"));
        assertTrue(SETTING_ENABLE.getBooleanValue());
        assertFalse(TWEAK_BETTER_DUSTS_RAILS_PLACEMENT_ON_TRAPDOORS.getBooleanValue());
    }
}
