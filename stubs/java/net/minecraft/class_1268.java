package net.minecraft;

/** Stand-in for the hands. */
public enum class_1268 {
    field_5808
}
