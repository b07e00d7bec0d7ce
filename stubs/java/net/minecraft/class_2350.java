package net.minecraft;

/** Stand-in for the directions used here. */
public enum class_2350 {
    field_11036(0, 1, 0), field_11043(0, 0, -1), field_11034(1, 0, 0);

    final int x, y, z;

    class_2350(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
