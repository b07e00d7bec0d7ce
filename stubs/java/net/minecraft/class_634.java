package net.minecraft;

import java.util.*;

/** Stand-in for the network handler: keeps the packets sent. */
public class class_634 {
    public final List<class_2885> sent = new ArrayList<>();

    public void method_2883(class_2885 packet) { sent.add(packet); }
}
