package net.minecraft;

/** Stand-in for a vector in the world. */
public record class_243(double x, double y, double z) {
}
