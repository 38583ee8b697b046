/*
 * Fabric entry point that loads the stored settings and block tooltip rules first, then registers
 * three handlers.
 */
package com.example;

import net.fabricmc.api.ModInitializer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ApplestatMod implements ModInitializer {
    public static final Logger LOGGER = LogManager.getLogger(ApplestatMod.class);
    public static final String MODID = "applestats";

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing ApplestatMod for Fabric 1.20.1");

        SettingsManager.loadSettings();
        BlockTooltipManager.loadConfig();

        // Register handlers
        EntityDamageHealthHandler.register();
        FirstJoinBookHandler.register();
        HorseStatHandler.register();
    }
}
