package net.minecraft;

/** Stand-in for the context of a block placement. */
public record class_1750(class_1838 context) {
}
