// Stand-in for Minecraft 1.20.1's Registries: the block registry alone.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_7923 {
    static final Map<class_2248, class_2960> BLOCK_IDS = new HashMap<>();
    /** An unregistered block has the default id, minecraft:air. */
    public static final class_7922<class_2248> field_41175 = block -> BLOCK_IDS.getOrDefault(block, new class_2960("air"));
}
