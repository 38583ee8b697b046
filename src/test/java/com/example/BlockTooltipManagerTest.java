/*
 * Tests the block tooltip rules read from applestats/block_tooltips.json in a per-test temporary
 * config folder. Tooltips are looked up on the default state of blocks built on the spot with an
 * id and a set of tags. Rules are written to the file and BlockTooltipManager.loadConfig is called
 * after each write, since lookups use what was last loaded. The tests expect rules in file order
 * with the first match winning, and a hint from the block's tags when no rule matches. They also
 * expect the built-in rules to be written back whenever the file has no rules or cannot be parsed.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.*;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BlockTooltipManagerTest {
    /**
     * The stub identifier puts a name with no colon in the minecraft namespace, so these are
     * minecraft:leaves and minecraft:wool, the tags the rule file names.
     */
    private static final class_6862<class_2248> LEAVES = class_6862.method_40092(class_7924.field_41254, new class_2960("leaves"));
    private static final class_6862<class_2248> WOOL = class_6862.method_40092(class_7924.field_41254, new class_2960("wool"));
    /**
     * Not static, so each test gets its own folder with no rule file left by another test.
     */
    @TempDir Path configDir;

    @BeforeEach
    void useTempConfigDir() {
        System.setProperty("stubs.configDir", configDir.toString());
    }

    @SafeVarargs
    private static String tooltip(String id, class_6862<class_2248>... tags) {
        // Each call makes a new block, whose constructor records its id in the stub block
        // registry; the tooltip is asked for its default state.
        return BlockTooltipManager.getTooltip(new class_2248(id, tags).method_9564());
    }

    private void loadRules(String json) throws IOException {
        // Files.writeString does not create folders, so the applestats folder is made first.
        Files.createDirectories(configDir.resolve("applestats"));
        Files.writeString(configDir.resolve("applestats/block_tooltips.json"), json);
        BlockTooltipManager.loadConfig();
    }

    private String rulesFile() throws IOException {
        return Files.readString(configDir.resolve("applestats/block_tooltips.json"));
    }

    @Test
    void startWritesTheBuiltInRulesAndUsesThem() throws IOException {
        // Starting the mod is expected to write both config files, with the built-in bedrock rule
        // in the rules file, and to load those rules for lookups.
        new ApplestatMod().onInitialize();
        assertTrue(Files.exists(configDir.resolve("applestats/settings.json")));
        assertTrue(rulesFile().contains("\"minecraft:bedrock\""));
        assertEquals("Indestructible in Survival", tooltip("bedrock"));
    }

    @Test
    void userRulesAreUsedAsWritten() throws IOException {
        // The id "Not An Id!" fails identifier parsing (capitals, a space and ! are not allowed),
        // yet the rest of the file must still load. A tag may be written with or without a leading
        // #. oak_leaves hits the tag rule before the block rule that names it, so the first match
        // wins. bedrock gets null, so user rules replace the built-in ones rather than adding to
        // them.
        loadRules("""
                {"rules": [
                  {"match": {"block": "Not An Id!"}, "tooltip": "unparsable"},
                  {"match": {"tag": "#minecraft:leaves"}, "tooltip": "hash tag"},
                  {"match": {"tag": "minecraft:wool"}, "tooltip": "plain tag"},
                  {"match": {"block": "minecraft:oak_leaves"}, "tooltip": "later rule"}
                ]}""");
        assertEquals("hash tag", tooltip("oak_leaves", LEAVES));
        assertEquals("plain tag", tooltip("white_wool", WOOL));
        assertNull(tooltip("bedrock"));
    }

    @Test
    void withNoMatchingRuleTheHintComesFromTheTags() {
        // No rule file exists in this fresh folder before the call. The two tags on gold_ore give
        // "Pickaxe (Iron+)" and the one on dirt gives "Shovel (Any)", while a block with no tags
        // and no rule gets null.
        BlockTooltipManager.loadConfig();
        assertEquals("Pickaxe (Iron+)", tooltip("gold_ore", class_3481.field_33715, class_3481.field_33718));
        assertEquals("Shovel (Any)", tooltip("dirt", class_3481.field_33716));
        assertNull(tooltip("torch"));
    }

    @Test
    void emptyOrMalformedRulesAreReplacedByTheBuiltInRules() throws IOException {
        // A user rule is loaded first, so the test shows the bad file replacing it rather than a
        // leftover. Then an empty rule list and a cut-off file must each bring back the built-in
        // bedrock rule and rewrite the file with it.
        for (String json : new String[] {"{\"rules\": []}", "{\"rules\": [{\"match\": "}) {
            loadRules("{\"rules\": [{\"match\": {\"block\": \"minecraft:stone\"}, \"tooltip\": \"user\"}]}");
            loadRules(json);
            assertEquals("Indestructible in Survival", tooltip("bedrock"));
            assertTrue(rulesFile().contains("\"minecraft:bedrock\""));
        }
    }
}
