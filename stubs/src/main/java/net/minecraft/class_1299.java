// Stand-in for Minecraft 1.20.1's EntityType.
package net.minecraft;

public class class_1299<T extends class_1297> {
    private final class_2561 name;

    public class_1299(String name) {
        this.name = class_2561.method_43470(name);
    }

    /**
     * Literal text here; Minecraft gives a translatable name.
     */
    public class_2561 method_5897() {
        return name;
    }
}
