package com.example;

import java.util.Locale;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1496;
import net.minecraft.class_2561;
import net.minecraft.class_5134;

/**
 * When Horse Stats By Name is on, a horse-like entity used on the server is named with its stats,
 * for example "HP 22 | Speed 0.24 | Jump 0.71". The use always passes on, so riding goes on.
 */
public class HorseStatHandler {
    public static void register() {
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (!world.field_9236 && entity instanceof class_1496 horse && SettingsManager.getSettings().showHorseStats) {
                horse.method_5665(class_2561.method_43470(String.format(Locale.ROOT, "HP %d | Speed %.2f | Jump %.2f",
                        (int) horse.method_6063(), horse.method_26825(class_5134.field_23719), horse.method_6771())));
                horse.method_5880(true);
            }
            return class_1269.field_5811;
        });
    }
}
