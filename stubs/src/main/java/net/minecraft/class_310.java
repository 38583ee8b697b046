// Stand-in for Minecraft 1.20.1's MinecraftClient.
package net.minecraft;

public class class_310 {
    public class_437 field_1755;
    private final int width, height;

    /** Host side: a client whose window is width by height scaled pixels. */
    public class_310(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, width, height);
    }
}
