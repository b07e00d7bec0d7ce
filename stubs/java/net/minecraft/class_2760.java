package net.minecraft;

/** Stand-in for a block half. */
public enum class_2760 {
    field_12619, field_12617
}
