/*
 * At the head of method_2896, when both config flags are on, a click on a class_2478 block is
 * redirected to the block beside it on the clicked side. If the neighbour's state passes
 * method_26166 for that placement context, the call returns interactBlockInternal's result for the
 * neighbour hit. If it does not, the call returns class_1269.field_5814. Either way the original
 * method body is skipped. For any other block, or with a flag off, it runs unchanged.
 */
package org.eu.pnxlr.lithonate.mixins.tweaks.betterBlockPlacementAgainstSigns;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1750;
import net.minecraft.class_1838;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2478;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.eu.pnxlr.lithonate.config.LithonateConfigs;
import org.eu.pnxlr.lithonate.fakes.IClientPlayerInteractionManager;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_636.class)
public class ClientPlayerInteractionManagerMixin {
    @Inject(
            method = "method_2896",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onInteractBlock(class_746 player, class_638 world, class_1268 hand, class_3965 hitResult, CallbackInfoReturnable<class_1269> cir) {
        if (LithonateConfigs.SETTING_ENABLE.getBooleanValue() && LithonateConfigs.TWEAK_BETTER_BLOCK_PLACEMENT_AGAINST_SIGNS.getBooleanValue()) {
            class_2338 blockPos = hitResult.method_17777();
            class_2680 blockState = player.field_6002.method_8320(blockPos);
            if (blockState.method_26204() instanceof class_2478) {
                // Place against the block next to the sign instead of opening it
                class_2350 side = hitResult.method_17780();
                class_2338 neighbourPos = blockPos.method_10093(side);
                // Reuses the original hit vector and side, and swaps only the position for
                // neighbourPos.
                class_3965 neighbourHitResult = new class_3965(hitResult.method_17784(), side, neighbourPos, false);
                // method_26166 is asked of the neighbour's state, not the class_2478 block, with a
                // class_1750 built from the new hit.
                if (player.field_6002.method_8320(neighbourPos).method_26166(new class_1750(new class_1838(player, hand, neighbourHitResult)))) {
                    cir.setReturnValue(((IClientPlayerInteractionManager) this).interactBlockInternal(player, world, hand, neighbourHitResult));
                } else {
                    cir.setReturnValue(class_1269.field_5814);
                }
            }
        }
    }
}
