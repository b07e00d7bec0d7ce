package net.minecraft;

import java.util.*;

/** Stand-in for the item cooldown manager. */
public class class_1796 {
    public final Set<class_1792> cooling = new HashSet<>();

    public boolean method_7904(class_1792 item) { return cooling.contains(item); }
}
