package net.minecraft;

/** Stand-in for an item. */
public class class_1792 {
}
