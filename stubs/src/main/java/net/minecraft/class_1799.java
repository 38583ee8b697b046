// Stand-in for Minecraft 1.20.1's ItemStack.
package net.minecraft;

public final class class_1799 {
    private final class_1792 item;
    private class_2561 customName;

    public class_1799(class_1935 item) {
        // Minecraft calls asItem(); this cast fails for non-Items.
        this.item = (class_1792) item;
    }

    public class_1799 method_7977(class_2561 name) {
        customName = name;
        return this;
    }

    public class_1792 method_7909() {
        return item;
    }

    public class_2561 method_7964() {
        return customName != null ? customName : item.name;
    }
}
