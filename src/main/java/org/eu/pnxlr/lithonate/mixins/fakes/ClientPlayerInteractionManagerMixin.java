/*
 * Gives class_636 a block interaction that the tweak mixins can call with a hit result of their
 * own. When field_3719 is class_1934.field_9219, it only sends a class_2885 and returns
 * field_5812. Otherwise it runs the block's own method_26174, then sends the same class_2885. If
 * that block result fails method_23665, it falls back to the held stack's method_7981.
 */
package org.eu.pnxlr.lithonate.mixins.fakes;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1934;
import net.minecraft.class_2885;
import net.minecraft.class_3965;
import net.minecraft.class_634;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.eu.pnxlr.lithonate.fakes.IClientPlayerInteractionManager;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_636.class)
public abstract class ClientPlayerInteractionManagerMixin implements IClientPlayerInteractionManager {
    @Shadow
    @Final
    private class_634 field_3720;

    @Shadow
    private class_1934 field_3719;

    @Override
    public class_1269 interactBlockInternal(class_746 player, class_638 world, class_1268 hand, class_3965 hitResult) {
        if (this.field_3719 == class_1934.field_9219) {
            this.field_3720.method_2883(new class_2885(hand, hitResult));
            return class_1269.field_5812;
        } else {
            // Read before the block call, so the item step below uses this reference even if that
            // call changes what the hand holds.
            class_1799 itemStack = player.method_5998(hand);
            class_1269 actionResult = world.method_8320(hitResult.method_17777()).method_26174(world, player, hand, hitResult);
            // Sent exactly once per call in both branches: here after the block result is
            // computed, but before any item use.
            this.field_3720.method_2883(new class_2885(hand, hitResult));
            if (actionResult.method_23665()) {
                return actionResult;
            }
            // An empty stack, or an item on cooldown, falls through to field_5811.
            if (!itemStack.method_7960() && !player.method_7357().method_7904(itemStack.method_7909())) {
                class_1838 itemUsageContext = new class_1838(player, hand, hitResult);
                if (this.field_3719.method_8386()) {
                    // Keep the stack size unchanged in creative mode
                    int count = itemStack.method_7947();
                    actionResult = itemStack.method_7981(itemUsageContext);
                    // Example: 16 before the call and 15 after method_7981, then method_7939 sets
                    // it back to 16.
                    itemStack.method_7939(count);
                } else {
                    actionResult = itemStack.method_7981(itemUsageContext);
                }

                return actionResult;
            }
        }
        return class_1269.field_5811;
    }
}
