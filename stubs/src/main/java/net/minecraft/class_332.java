// Stand-in for Minecraft 1.20.1's DrawContext: prints each draw call.
package net.minecraft;

public class class_332 {
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill (%d,%d)-(%d,%d) #%08X%n", x1, y1, x2, y2, color);
    }

    /**
     * Ignores renderer and color; Minecraft draws the text with them.
     */
    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        System.out.printf("text centred on (%d,%d): %s%n", centerX, y, text.getString());
    }

    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        System.out.printf("text at (%d,%d): %s%n", x, y, text);
        return x + textRenderer.method_1727(text);
    }
}
