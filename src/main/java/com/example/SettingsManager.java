package com.example;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Holds the settings stored in the config file. The settings screen and the handlers read them
 * through getSettings(). Fields absent from the file keep the ApplestatSettings defaults.
 */
public class SettingsManager {
    private static final Logger LOGGER = LogManager.getLogger("applestats");
    private static final String CONFIG_FILE = "applestats/settings.json";
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static ApplestatSettings settings = new ApplestatSettings();

    public static void loadSettings() {
        Path configPath = getConfigPath();
        if (Files.exists(configPath)) {
            try {
                ApplestatSettings loaded = GSON.fromJson(Files.readString(configPath), ApplestatSettings.class);
                if (loaded != null) {
                    settings = loaded;
                    return;
                }
            } catch (IOException | JsonParseException e) {
                LOGGER.error("Failed to load settings, restoring defaults: ", e);
            }
        }
        // A missing, empty, unreadable or malformed file is written anew with the defaults.
        settings = new ApplestatSettings();
        saveSettings();
    }

    public static ApplestatSettings getSettings() {
        return settings;
    }

    public static void saveSettings() {
        Path configPath = getConfigPath();
        try {
            Files.createDirectories(configPath.getParent());
            Files.writeString(configPath, GSON.toJson(settings));
        } catch (IOException e) {
            LOGGER.error("Failed to save settings: ", e);
        }
    }

    private static Path getConfigPath() {
        return FabricLoader.getInstance().getConfigDir().resolve(CONFIG_FILE);
    }
}
