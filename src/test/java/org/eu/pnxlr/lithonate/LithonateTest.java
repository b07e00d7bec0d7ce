/*
 * These tests drive class_636's method_2896 against a stub world and read back the action result
 * plus each interaction packet sent, reloading settings from target/f before every click. JUnit
 * builds a fresh instance per test, so world states, hands and cooldowns build up only within one
 * test, while the settings are static and shared.
 */
package org.eu.pnxlr.lithonate;

import static org.junit.jupiter.api.Assertions.*;
import static org.eu.pnxlr.lithonate.config.LithonateConfigs.*;

import java.nio.file.*;
import java.util.Map;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Clicks through class_636 with the mixins applied by the loader stand-in. */
class LithonateTest {
    static final String SIGNS = "tweakBetterBlockPlacementAgainstSigns=true\n", TRAPDOORS = "tweakBetterDustsRailsPlacementOnTrapdoors=true";
    static final class_2680 SIGN = new class_2680(new class_2478()), STONE = new class_2680(new class_2248());
    final class_746 player = new class_746();
    final class_634 network = new class_634();
    final class_1799 stack = new class_1799(new class_1792(), 9);
    class_1934 gameMode = class_1934.field_9215;

    /**
     * Gives the result name, then for each packet a space, x, y and the hit side, leaving z out.
     * For example, "field_5812[ 10field_11034]" is field_5812 with one packet at x 1, y 0 on the
     * east face. Writing target/f needs the target directory to exist. putIfAbsent keeps any stack
     * an earlier clickTrapdoor or hand change left.
     */
    String click(String settings, class_2680 state) throws Exception {
        load(Files.writeString(Path.of("target/f"), settings));
        player.field_6002.states.put(new class_2338(0, 0, 0), state);
        player.hands.putIfAbsent(class_1268.field_5808, stack);
        // Clearing first means the returned list holds only this click's packets.
        network.sent.clear();
        return new class_636(network, gameMode).method_2896(player, player.field_6002, class_1268.field_5808, new class_3965(null, class_2350.field_11034, new class_2338(0, 0, 0), false)) + "" + network.sent.stream().map(p -> " " + p.hitResult().method_17777().x() + p.hitResult().method_17777().y() + p.hitResult().method_17780()).toList();
    }

    String clickTrapdoor(boolean top, boolean open, class_1792 item) throws Exception {
        player.hands.put(class_1268.field_5808, new class_1799(item, 9));
        return click(TRAPDOORS, new class_2680(new class_2533(), Map.of(class_2533.field_11625, top ? class_2760.field_12619 : class_2760.field_12617, class_2533.field_11631, open)));
    }

    @Test
    void signClickPlacesAgainstNeighbourOrFails() throws Exception {
        // With the sign tweak on, the packet moves to the air east of the sign, at (1,0), and the
        // shared stack drops from 9 to 8.
        assertEquals("field_5812[ 10field_11034]", click(SIGNS, SIGN));
        assertEquals(8, stack.method_7947());
        // Turning off settingEnable, or clicking stone instead of a sign, leaves the plain click
        // at the origin.
        assertEquals("field_5811[ 00field_11034]", click("settingEnable=false\n" + SIGNS, SIGN));
        assertEquals("field_5811[ 00field_11034]", click(SIGNS, STONE));
        player.field_6002.states.put(new class_2338(1, 0, 0), STONE);
        // Once the east neighbour is stone, which the stub state cannot replace, the click gives
        // field_5814 and sends nothing.
        assertEquals("field_5814[]", click(SIGNS, SIGN));
    }

    @Test
    void redstoneAndRailsOnTopTrapdoorGoAbove() throws Exception {
        // For a closed top-half trapdoor, the single packet goes to (0,1) on the up face.
        assertEquals("field_5812[ 01field_11036]", clickTrapdoor(true, false, class_1802.field_8725));
        // For an open one, the plain origin packet is sent first, then a second one above.
        assertEquals("field_5812[ 00field_11034,  01field_11036]", clickTrapdoor(true, true, class_1802.field_8129));
        // A bottom-half trapdoor, or an item not in class_1802, is left to the plain click.
        assertEquals("field_5811[ 00field_11034]", clickTrapdoor(false, false, class_1802.field_8725));
        assertEquals("field_5811[ 00field_11034]", clickTrapdoor(true, false, new class_1792()));
        player.field_6002.states.put(new class_2338(0, 1, 0), STONE);
        // With stone occupying (0,1), the result is still field_5812 but no packet is sent.
        assertEquals("field_5812[]", clickTrapdoor(true, false, class_1802.field_8655));
    }

    @Test
    void interactBlockInternalModesEmptyHandAndCooldown() throws Exception {
        gameMode = class_1934.field_9220;
        // In field_9220, the one mode whose method_8386 is true, the redirect succeeds and the
        // count stays at 9.
        assertEquals("field_5812[ 10field_11034]", click(SIGNS, SIGN));
        assertEquals(9, stack.method_7947());
        gameMode = class_1934.field_9219;
        player.method_7357().cooling.add(stack.method_7909());
        // In field_9219, the redirect still succeeds while the item is cooling down.
        assertEquals("field_5812[ 10field_11034]", click(SIGNS, SIGN));
        gameMode = class_1934.field_9215;
        // Back in field_9215 with the item still cooling, the packet still goes to (1,0) but the
        // result is field_5811. An empty hand behaves the same way.
        assertEquals("field_5811[ 10field_11034]", click(SIGNS, SIGN));
        player.hands.put(class_1268.field_5808, new class_1799(null, 0));
        assertEquals("field_5811[ 10field_11034]", click(SIGNS, SIGN));
    }

    @Test
    void settingsFileMalformedOrMissing() throws Exception {
        // "yes" is neither true nor false, so settingEnable keeps its default true. The signs key
        // is absent, so that switch reads false.
        load(Files.writeString(Path.of("target/f"), "settingEnable=yes\n" + TRAPDOORS));
        assertTrue(SETTING_ENABLE.getBooleanValue() && TWEAK_BETTER_DUSTS_RAILS_PLACEMENT_ON_TRAPDOORS.getBooleanValue());
        assertFalse(TWEAK_BETTER_BLOCK_PLACEMENT_AGAINST_SIGNS.getBooleanValue());
        // The missing file's IOException is swallowed, leaving an empty table, so the trapdoor
        // switch drops back to false.
        load(Path.of("missing"));
        assertFalse(TWEAK_BETTER_DUSTS_RAILS_PLACEMENT_ON_TRAPDOORS.getBooleanValue());
    }
}
