package com.example;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1308;
import net.minecraft.class_2561;

/**
 * When Mob Health By Name is on, a damaged mob is named with the health it has left after the hit,
 * for example "Zombie ❤ 15/20". The damage itself is never cancelled.
 */
public class EntityDamageHealthHandler {
    public static void register() {
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            if (SettingsManager.getSettings().showHealthByName && entity instanceof class_1308) {
                float healthLeft = Math.max(0, entity.method_6032() - amount);
                String name = entity.method_5864().method_5897().getString();
                entity.method_5665(class_2561.method_43470(name + " ❤ " + (int) Math.ceil(healthLeft)
                        + "/" + (int) Math.ceil(entity.method_6063())));
                entity.method_5880(true);
            }
            return true;
        });
    }
}
