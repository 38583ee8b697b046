// Stand-in for Minecraft 1.20.1's TextFieldWidget.
package net.minecraft;

public class class_342 implements class_364, class_4068, class_6379 {
    private final class_327 textRenderer;
    private final int x, y, height;
    private String text = "";

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        this.textRenderer = textRenderer;
        this.x = x;
        this.y = y;
        this.height = height;
    }

    /**
     * Unlike Minecraft, no length cap or filter: any text is stored.
     */
    public void method_1852(String text) {
        this.text = text;
    }

    public String method_1882() {
        return text;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_51433(textRenderer, text, x + 4, y + (height - 8) / 2, 0xE0E0E0, true);
    }
}
