package net.minecraft;

/** Stand-in for a block. */
public class class_2248 {
}
