// Stand-in for Minecraft 1.20.1's EntityHitResult.
package net.minecraft;

public class class_3966 {
}
