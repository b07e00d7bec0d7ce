package net.minecraft;

/** Stand-in for a vector. */
public class class_243 {
}
