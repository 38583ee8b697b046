// Stand-in for Minecraft 1.20.1's Entity.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private final Set<String> commandTags = new HashSet<>();
    private class_2561 customName;
    private boolean customNameVisible;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public void method_5665(class_2561 name) {
        customName = name;
    }

    public class_2561 method_5797() {
        return customName;
    }

    public void method_5880(boolean visible) {
        customNameVisible = visible;
    }

    /** Host side: isCustomNameVisible. */
    public boolean method_5807() {
        return customNameVisible;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    /**
     * Minecraft refuses a new tag once an entity has 1024; this stub has no limit.
     */
    public boolean method_5780(String tag) {
        return commandTags.add(tag);
    }

    public class_1937 method_37908() {
        return world;
    }
}
