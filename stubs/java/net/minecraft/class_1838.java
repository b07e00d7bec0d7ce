package net.minecraft;

/** Stand-in for an item use context. */
public record class_1838(class_746 player, class_1268 hand, class_3965 hitResult) {
}
