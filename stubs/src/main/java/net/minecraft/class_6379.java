// Stand-in for Minecraft 1.20.1's Selectable.
package net.minecraft;

public interface class_6379 {
}
