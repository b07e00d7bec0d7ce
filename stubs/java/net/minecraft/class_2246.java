package net.minecraft;

/** Stand-in for the blocks: air. */
public class class_2246 {
    public static final class_2248 field_10124 = new class_2248();
}
