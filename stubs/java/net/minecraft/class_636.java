package net.minecraft;

/** Stand-in for the player-interaction manager; interactBlock sends the packet and returns the block's use result. */
public class class_636 {
    private final class_634 field_3720;
    private class_1934 field_3719;

    public class_636(class_634 networkHandler, class_1934 gameMode) {
        this.field_3720 = networkHandler;
        this.field_3719 = gameMode;
    }

    public class_1269 method_2896(class_746 player, class_638 world, class_1268 hand, class_3965 hitResult) {
        this.field_3720.method_2883(new class_2885(hand, hitResult));
        return world.method_8320(hitResult.method_17777()).method_26174(world, player, hand, hitResult);
    }
}
