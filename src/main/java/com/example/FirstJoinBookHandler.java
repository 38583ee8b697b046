package com.example;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * When Death Book is on, a player who joins and has not had it yet is given a Book and Quill named
 * "Death Book", for noting where they died.
 */
public class FirstJoinBookHandler {
    /** Kept in the player's own saved data, so each player gets the book once, across restarts. */
    private static final String BOOK_TAG = "applestats.death_book";

    public static void register() {
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.field_14140;
            // addCommandTag returns false when the player already has the tag.
            if (SettingsManager.getSettings().deathBook && player.method_5780(BOOK_TAG)) {
                player.method_7270(new class_1799(class_1802.field_8674).method_7977(class_2561.method_43470("Death Book")));
            }
        });
    }
}
