package net.minecraft;

/** Stand-in for the items: redstone dust, the rails. */
public class class_1802 {
    public static final class_1792 field_8725 = new class_1792();
    public static final class_1792 field_8655 = new class_1792();
    public static final class_1792 field_8211 = new class_1792();
    public static final class_1792 field_8848 = new class_1792();
    public static final class_1792 field_8129 = new class_1792();
}
