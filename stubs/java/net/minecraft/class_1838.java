package net.minecraft;

/** Stand-in for the context of an item's use on a block. */
public record class_1838(class_746 player, class_1268 hand, class_3965 hitResult) {
}
