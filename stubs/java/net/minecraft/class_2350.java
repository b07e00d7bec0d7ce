package net.minecraft;

/** Stand-in for the directions used here: up and east. */
public enum class_2350 {
    field_11036, field_11034
}
