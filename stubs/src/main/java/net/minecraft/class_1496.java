// Stand-in for Minecraft 1.20.1's AbstractHorseEntity.
package net.minecraft;

public abstract class class_1496 extends class_1308 {
    protected class_1496(class_1299<?> type, class_1937 world, float maxHealth) {
        super(type, world, maxHealth);
    }

    public double method_6771() {
        return method_26825(class_5134.field_23728);
    }
}
