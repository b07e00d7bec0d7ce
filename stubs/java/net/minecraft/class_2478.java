package net.minecraft;

/** Stand-in for a sign block. */
public class class_2478 extends class_2248 {
}
