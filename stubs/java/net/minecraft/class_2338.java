/*
 * A position whose offsets cover only up and east, one block each.
 */
package net.minecraft;

/** Stand-in for a block position. */
public record class_2338(int x, int y, int z) {
    public class_2338 method_10093(class_2350 direction) { return direction == class_2350.field_11036 ? method_10084() : new class_2338(x + 1, y, z); }
    public class_2338 method_10084() { return new class_2338(x, y + 1, z); }
}
