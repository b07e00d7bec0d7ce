/*
 * method_26174 always gives field_5811, unlike Minecraft, where the block decides.
 */
package net.minecraft;

import java.util.Map;

/** Stand-in for a block state; only air can be replaced. */
public record class_2680(class_2248 method_26204, Map<class_2769<?>, Object> values) {
    public class_2680(class_2248 block) { this(block, Map.of()); }
    public <T> T method_11654(class_2769<T> property) { return (T) values.get(property); }
    public boolean method_26166(class_1750 context) { return method_26204 == class_2246.field_10124; }
    public class_1269 method_26174(class_638 world, class_746 player, class_1268 hand, class_3965 hitResult) { return class_1269.field_5811; }
}
