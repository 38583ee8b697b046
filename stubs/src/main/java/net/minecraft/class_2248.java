// Stand-in for Minecraft 1.20.1's Block: a block with its id and tags.
package net.minecraft;

import java.util.Set;

public class class_2248 {
    final Set<class_6862<class_2248>> tags;
    private final class_2680 defaultState = new class_2680(this);

    /** Host side: registers the block under id, in the given tags. */
    @SafeVarargs
    public class_2248(String id, class_6862<class_2248>... tags) {
        this.tags = Set.of(tags);
        class_7923.BLOCK_IDS.put(this, new class_2960(id));
    }

    public class_2680 method_9564() {
        return defaultState;
    }
}
