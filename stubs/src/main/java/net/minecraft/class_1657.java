// Stand-in for Minecraft 1.20.1's PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
    /** Host side: the stacks given to the player. */
    public final List<class_1799> inventory = new ArrayList<>();

    protected class_1657(class_1299<?> type, class_1937 world) {
        super(type, world, 20);
    }

    public boolean method_7270(class_1799 stack) {
        return inventory.add(stack);
    }
}
