package net.minecraft;

/** Stand-in for a trapdoor block. */
public class class_2533 extends class_2248 {
    public static final class_2769<class_2760> field_11625 = new class_2769<>();
    public static final class_2769<Boolean> field_11631 = new class_2769<>();
}
