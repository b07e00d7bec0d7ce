package net.minecraft;

/** Stand-in for a block half: top, bottom. */
public enum class_2760 {
    field_12619, field_12617
}
