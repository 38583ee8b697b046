// Stand-in for Minecraft 1.20.1's MobEntity.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected class_1308(class_1299<?> type, class_1937 world, float maxHealth) {
        super(type, world, maxHealth);
    }
}
