// Stand-in for Minecraft 1.20.1's LivingEntity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    /** Host side: the health left and the attribute values. */
    public float health;
    public final Map<class_1320, Double> attributes = new HashMap<>();
    private final float maxHealth;

    protected class_1309(class_1299<?> type, class_1937 world, float maxHealth) {
        super(type, world);
        this.maxHealth = maxHealth;
        this.health = maxHealth;
    }

    public float method_6032() {
        return health;
    }

    public float method_6063() {
        return maxHealth;
    }

    public double method_26825(class_1320 attribute) {
        // A missing attribute gives 0 here; Minecraft throws instead.
        return attributes.getOrDefault(attribute, 0.0);
    }
}
