/*
 * Turns a block state into a short hint, using an ordered list of rules from a JSON file in the
 * config directory and falling back to a tool and tier hint built from block tags. loadConfig must
 * run before getTooltip to fill the list, and ApplestatMod calls it on init. If the file is
 * missing it copies a bundled asset or writes built-in rules. If the file is unreadable, malformed
 * or has no rules, the built-in rules replace both the in-memory list and the file.
 */
package com.example;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BlockTooltipManager {
    private static final Logger LOGGER = LogManager.getLogger("applestats");
    private static final String CONFIG_FILE = "applestats/block_tooltips.json";
    /**
     * Stays empty until loadConfig runs, so earlier calls to getTooltip only give tag-derived
     * hints.
     */
    private static List<Rule> rules = new ArrayList<>();

    /**
     * Gson builds instances with the no-arg constructor; the other constructor serves the built-in
     * rules.
     */
    public static class Rule {
        public Match match;
        public String tooltip;
        public Rule() {}
        public Rule(String block, String tag, String tooltip) {
            this.match = new Match();
            this.match.block = block;
            this.match.tag = tag;
            this.tooltip = tooltip;
        }
    }
    /**
     * Either field may be null; when both are set, getTooltip checks block before tag.
     */
    public static class Match {
        public String block;
        public String tag; 
    }

    public static void loadConfig() {
        Path configPath = FabricLoader.getInstance().getConfigDir().resolve(CONFIG_FILE);
        File configFile = configPath.toFile();
        Gson gson = new GsonBuilder().setPrettyPrinting().create();

        // Runs only when no config file exists yet.
        if (!configFile.exists()) {
            try {
                Files.createDirectories(configPath.getParent());
                // Try to find the default tooltips asset
                InputStream in = BlockTooltipManager.class.getResourceAsStream("/assets/applestats/default_tooltips.json");
                if (in == null) {
                    in = BlockTooltipManager.class.getClassLoader().getResourceAsStream("assets/applestats/default_tooltips.json");
                }
                
                if (in != null) {
                    try {
                        // The copied asset is not checked here; the read below falls back to
                        // defaults if it has no usable rules.
                        Files.copy(in, configPath);
                    } finally {
                        in.close();
                    }
                } else {
                    // If asset not found, write the built-in default rules
                    writeDefaultConfig(configFile, gson);
                }
            } catch (IOException e) {
                // If creating the directory or copying fails, a direct write of the built-in rules
                // is still tried, and writeDefaultConfig logs if that fails too.
                LOGGER.error("Failed to create default config: ", e);
                writeDefaultConfig(configFile, gson);
            }
        }

        try (Reader reader = new FileReader(configFile)) {
            ConfigWrapper wrapper = gson.fromJson(reader, ConfigWrapper.class);
            // An empty rules array counts as a bad file, so the file is overwritten with defaults
            // and a list of zero rules cannot be kept.
            if (wrapper != null && wrapper.rules != null && !wrapper.rules.isEmpty()) {
                rules = wrapper.rules;
                LOGGER.info("Loaded " + rules.size() + " rules from config.");
            } else {
                writeDefaultConfig(configFile, gson);
            }
        } catch (IOException | JsonSyntaxException e) {
            LOGGER.error("Failed to load config, restoring defaults: ", e);
            // A malformed file is overwritten, so hand edits in it are lost.
            writeDefaultConfig(configFile, gson);
        }
    }

    /**
     * Matches the file shape {"rules": [...]}.
     */
    private static class ConfigWrapper { List<Rule> rules; }

    private static void writeDefaultConfig(File file, Gson gson) {
        // The in-memory list is set before writing, so the defaults apply even if the write fails.
        rules = getDefaultRules(); // Use the built-in defaults
        ConfigWrapper wrapper = new ConfigWrapper();
        wrapper.rules = rules;
        try (FileWriter writer = new FileWriter(file)) {
            gson.toJson(wrapper, writer);
            LOGGER.info("Default rules written to config file.");
        } catch (IOException e) {
            LOGGER.error("Failed to write default config file: ", e);
        }
    }

    /**
     * Order matters because getTooltip returns the first rule that matches.
     */
    private static List<Rule> getDefaultRules() {
        List<Rule> list = new ArrayList<>();
        
        // --- Indestructible / Specific ---
        list.add(new Rule("minecraft:bedrock", null, "Indestructible in Survival"));
        list.add(new Rule("minecraft:end_portal_frame", null, "Indestructible in Survival"));
        list.add(new Rule("minecraft:command_block", null, "Indestructible in Survival"));
        list.add(new Rule("minecraft:repeating_command_block", null, "Indestructible in Survival"));
        list.add(new Rule("minecraft:chain_command_block", null, "Indestructible in Survival"));
        list.add(new Rule("minecraft:structure_block", null, "Indestructible in Survival"));
        list.add(new Rule("minecraft:barrier", null, "Indestructible in Survival"));

        // --- No Drop Even With Silk Touch ---
        list.add(new Rule("minecraft:budding_amethyst", null, "No drop (even with Silk Touch)"));
        list.add(new Rule("minecraft:cake", null, "No drop (even with Silk Touch)"));
        list.add(new Rule("minecraft:powder_snow", null, "No drop (even with Silk Touch; use bucket)"));
        list.add(new Rule("minecraft:frosted_ice", null, "No drop (even with Silk Touch)"));
        list.add(new Rule("minecraft:fire", null, "No drop (even with Silk Touch)"));

        // --- Silk Touch Required ---
        list.add(new Rule("minecraft:bee_nest", null, "Requires Silk Touch"));
        list.add(new Rule("minecraft:beehive", null, "Requires Silk Touch"));
        list.add(new Rule("minecraft:glass", null, "Requires Silk Touch"));
        list.add(new Rule("minecraft:glass_pane", null, "Requires Silk Touch"));
        list.add(new Rule("minecraft:ice", null, "Requires Silk Touch"));
        list.add(new Rule("minecraft:packed_ice", null, "Requires Silk Touch"));
        list.add(new Rule("minecraft:blue_ice", null, "Requires Silk Touch"));
        list.add(new Rule("minecraft:bookshelf", null, "Requires Silk Touch (else drops 3 books)"));
        list.add(new Rule("minecraft:red_mushroom_block", null, "Requires Silk Touch (else drops 0-2 mushrooms)"));
        list.add(new Rule("minecraft:brown_mushroom_block", null, "Requires Silk Touch (else drops 0-2 mushrooms)"));
        list.add(new Rule("minecraft:mushroom_stem", null, "Requires Silk Touch"));

        // --- Silk Touch NOT Required (Just Drops Itself) ---
        list.add(new Rule("minecraft:beacon", null, "Drops itself (Silk Touch not needed)"));
        list.add(new Rule("minecraft:conduit", null, "Drops itself (Silk Touch not needed)"));
        list.add(new Rule("minecraft:end_stone_bricks", null, "Drops itself (Silk Touch not needed)"));

        // --- Shears Only ---
        list.add(new Rule("minecraft:cobweb", null, "Shears (block) / Sword (string)"));
        list.add(new Rule("minecraft:grass", null, "Shears (to drop)"));
        list.add(new Rule("minecraft:tall_grass", null, "Shears (to drop)"));
        list.add(new Rule("minecraft:fern", null, "Shears (to drop)"));
        list.add(new Rule("minecraft:large_fern", null, "Shears (to drop)"));
        list.add(new Rule("minecraft:vine", null, "Shears (to drop)"));
        list.add(new Rule("minecraft:dead_bush", null, "Shears (to drop)"));

        // --- Tag matches ---
        list.add(new Rule(null, "minecraft:leaves", "Fastest: Shears"));
        list.add(new Rule(null, "minecraft:wool", "Fastest: Shears"));
        list.add(new Rule(null, "minecraft:wool_carpets", "Fastest: Shears"));

        return list;
    }

    /**
     * Walks the rules in order and returns the first hit, checking each rule's block id and then
     * its tag. Ids are parsed on every call, and ids that fail to parse are skipped without error.
     * A tag written as "#minecraft:wool" has its "#" stripped first.
     */
    public static String getTooltip(class_2680 state) {
        class_2248 block = state.method_26204();
        class_2960 blockId = class_7923.field_41175.method_10221(block);

        for (Rule rule : rules) {
            // Rules without a match or tooltip, which a hand-edited file can contain, are skipped.
            if (rule.match == null || rule.tooltip == null) continue;
            if (rule.match.block != null) {
                class_2960 ruleBlockId = null;
                try { ruleBlockId = new class_2960(rule.match.block); } catch (Exception e) {}
                if (ruleBlockId != null && ruleBlockId.equals(blockId)) return rule.tooltip;
            }
            if (rule.match.tag != null) {
                String tagStr = rule.match.tag;
                if (tagStr.startsWith("#")) tagStr = tagStr.substring(1);
                class_2960 tagId = null;
                try { tagId = new class_2960(tagStr); } catch (Exception e) {}
                if (tagId != null) {
                    class_6862<class_2248> tagKey = class_6862.method_40092(class_7924.field_41254, tagId);
                    if (state.method_26164(tagKey)) return rule.tooltip;
                }
            }
        }
        // Reached only when no rule matched.
        return generateTooltipFromTags(state);
    }

    /**
     * Picks the tool from the first matching tag in a fixed order and the tier from the highest
     * tier tag, with "Any" when no tier tag is present. It returns null when none of the four tool
     * tags apply. For example, a block in field_33715 and field_33718 gives "Pickaxe (Iron+)".
     */
    private static String generateTooltipFromTags(class_2680 state) {
        String tool = null;
        if (state.method_26164(class_3481.field_33715)) tool = "Pickaxe";
        else if (state.method_26164(class_3481.field_33713)) tool = "Axe";
        else if (state.method_26164(class_3481.field_33716)) tool = "Shovel";
        else if (state.method_26164(class_3481.field_33714)) tool = "Hoe";
        else return null;

        String tier = null;
        if (state.method_26164(class_3481.field_33717)) tier = "Diamond+";
        else if (state.method_26164(class_3481.field_33718)) tier = "Iron+";
        else if (state.method_26164(class_3481.field_33719)) tier = "Stone+";
        else tier = "Any";

        return tool + " (" + tier + ")";
    }
}
