package net.minecraft;

/** Stand-in for a block placement context. */
public record class_1750(class_1838 context) {
}
