// Stand-in for Minecraft 1.20.1's Util.
package net.minecraft;

import java.net.URI;

public class class_156 {
    public static class_158 method_668() {
        return class_158.HOST;
    }

    /** This machine: opening an address prints it. */
    public enum class_158 {
        HOST;

        public void method_673(URI uri) {
            System.out.println("Open " + uri);
        }
    }
}
