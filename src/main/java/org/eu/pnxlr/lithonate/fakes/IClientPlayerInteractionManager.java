/*
 * Declares interactBlockInternal, which a class_636 mixin implements and the tweak mixins call by
 * casting their target instance.
 */
package org.eu.pnxlr.lithonate.fakes;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_3965;
import net.minecraft.class_638;
import net.minecraft.class_746;

public interface IClientPlayerInteractionManager {
    class_1269 interactBlockInternal(class_746 player, class_638 world, class_1268 hand, class_3965 hitResult);
}
