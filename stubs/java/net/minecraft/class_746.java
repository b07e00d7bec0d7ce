/*
 * An unset hand gives a new empty stack, unlike Minecraft's shared one.
 */
package net.minecraft;

import java.util.*;

/** Stand-in for the client player. */
public class class_746 {
    public final class_638 field_6002 = new class_638();
    public final Map<class_1268, class_1799> hands = new HashMap<>();
    private final class_1796 cooldowns = new class_1796();

    public class_1799 method_5998(class_1268 hand) { return hands.getOrDefault(hand, new class_1799(null, 0)); }
    public class_1796 method_7357() { return cooldowns; }
}
