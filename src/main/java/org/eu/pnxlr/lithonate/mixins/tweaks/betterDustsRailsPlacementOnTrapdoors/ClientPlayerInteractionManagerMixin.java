/*
 * At the head of method_2896, this turns a click on the position above a block into an interaction
 * there. The block must be a class_2533 whose field_11625 is field_12619, and the hand must hold
 * one of five listed items. Both config flags must be on; otherwise, or for any other block or
 * item, the original method runs. When the block's field_11631 is true, interactBlockInternal
 * first runs on the original hit and its result is dropped, so that case sends two class_2885. The
 * result is interactBlockInternal's for the above hit if that position's state passes
 * method_26166, else class_1269.field_5812.
 */
package org.eu.pnxlr.lithonate.mixins.tweaks.betterDustsRailsPlacementOnTrapdoors;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2533;
import net.minecraft.class_2680;
import net.minecraft.class_2760;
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
        if (LithonateConfigs.SETTING_ENABLE.getBooleanValue() && LithonateConfigs.TWEAK_BETTER_DUSTS_RAILS_PLACEMENT_ON_TRAPDOORS.getBooleanValue()) {
            class_2338 blockPos = hitResult.method_17777();
            class_2680 blockState = player.field_6002.method_8320(blockPos);
            // blockState is read once here, so the field_11631 check below sees the state from
            // before any interaction.
            if (blockState.method_26204() instanceof class_2533 && blockState.method_11654(class_2533.field_11625) == class_2760.field_12619) {
                class_1792 item = player.method_5998(hand).method_7909();
                if (item == class_1802.field_8725 || item == class_1802.field_8655 || item == class_1802.field_8211 || item == class_1802.field_8848 || item == class_1802.field_8129) {
                    if (blockState.method_11654(class_2533.field_11631)) {
                        // Interact with the open trapdoor first so the item can be placed on top of it
                        ((IClientPlayerInteractionManager) this).interactBlockInternal(player, world, hand, hitResult);
                    }
                    class_2338 abovePos = blockPos.method_10084();
                    // Targets the upper position with side field_11036 and keeps the original hit
                    // vector.
                    class_3965 aboveHitResult = new class_3965(hitResult.method_17784(), class_2350.field_11036, abovePos, false);
                    if (player.field_6002.method_8320(abovePos).method_26166(new class_1750(new class_1838(player, hand, aboveHitResult)))) {
                        cir.setReturnValue(((IClientPlayerInteractionManager) this).interactBlockInternal(player, world, hand, aboveHitResult));
                    } else {
                        // Unlike the class_2478 tweak, a refused placement returns field_5812
                        // here, and the original method is still skipped.
                        cir.setReturnValue(class_1269.field_5812);
                    }
                }
            }
        }
    }
}
