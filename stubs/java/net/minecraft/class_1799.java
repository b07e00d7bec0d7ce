/*
 * method_7981 always spends one and succeeds, unlike Minecraft, where the item decides.
 */
package net.minecraft;

/** Stand-in for an item stack. */
public class class_1799 {
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() { return item == null || count <= 0; }
    public class_1792 method_7909() { return item; }
    public int method_7947() { return count; }
    public void method_7939(int count) { this.count = count; }

    public class_1269 method_7981(class_1838 context) {
        count--;
        return class_1269.field_5812;
    }
}
