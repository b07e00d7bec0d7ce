package net.minecraft;

/** Stand-in for the interaction packet. */
public record class_2885(class_1268 hand, class_3965 hitResult) {
}
