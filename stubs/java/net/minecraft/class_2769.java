package net.minecraft;

/** Stand-in for a block-state property. */
public class class_2769<T> {
}
