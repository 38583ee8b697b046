// Stand-in for Minecraft 1.20.1's Item.
package net.minecraft;

public class class_1792 implements class_1935 {
    final class_2561 name;

    public class_1792(String name) {
        this.name = class_2561.method_43470(name);
    }
}
