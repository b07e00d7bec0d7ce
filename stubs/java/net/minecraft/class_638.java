package net.minecraft;

import java.util.*;

/** Stand-in for the client world: states by position, else air. */
public class class_638 {
    public final Map<class_2338, class_2680> states = new HashMap<>();

    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, new class_2680(class_2246.field_10124)); }
}
