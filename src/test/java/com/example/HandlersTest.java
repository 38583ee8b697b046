/*
 * Fires the stub Fabric events the way the server would and checks the names and items the three
 * handlers leave on stub entities. Starting the mod once registers the listeners on the static
 * events, with settings.json in a temporary folder shared by the whole class. Toggles a test
 * changes are not saved, so reloading settings before each test puts back what the file holds. The
 * test entities expose plain health, attribute and inventory fields that the tests set or read.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Locale;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HandlersTest {
    /**
     * isClient is false, so the horse handler treats uses in this world as server side.
     */
    private static final class_1937 SERVER = new class_1937(false) {};
    @TempDir static Path configDir;

    @BeforeAll
    static void start() {
        System.setProperty("stubs.configDir", configDir.toString());
        // Done once only: the stub events keep adding listeners, so starting again would run each
        // handler twice per event.
        new ApplestatMod().onInitialize();
    }

    @BeforeEach
    void storedSettings() {
        // Replaces the settings object with one read from the file, undoing toggles a previous
        // test set on the old one.
        SettingsManager.loadSettings();
    }

    private static class_1308 zombie() {
        // Max health 20, and the stub starts health at the max.
        return new class_1308(new class_1299<>("Zombie"), SERVER, 20) {};
    }

    private static class_1496 horse() {
        class_1496 horse = new class_1496(new class_1299<>("Horse"), SERVER, 22) {};
        // Read by the handler as speed; 0.2375 prints as 0.24 with two decimals.
        horse.attributes.put(class_5134.field_23719, 0.2375);
        // Read through method_6771 for the jump value; 0.713 prints as 0.71.
        horse.attributes.put(class_5134.field_23728, 0.713);
        return horse;
    }

    private static void hit(class_1309 entity, float amount) {
        // The handler must let the damage through; the stub invoker returns true only when every
        // listener does.
        assertTrue(ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(entity, new class_1282(), amount));
    }

    private static class_1269 use(class_1937 world, class_1297 entity) {
        // Main hand and a null hit result; the horse handler reads neither.
        return UseEntityCallback.EVENT.invoker().interact(new class_3222(world), world, class_1268.field_5808, entity, null);
    }

    private static void join(class_3222 player) {
        // Sender and server are null; the join handler reads only the player from the network
        // handler.
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), null, null);
    }

    /**
     * 20 − 5.5 leaves 14.5, rounded up to 15, so the name reads 15/20 and is made visible. The
     * stub event applies no damage, so health is set by hand to 14.5; a hit of 30 would reach
     * −15.5, which Math.max holds at 0.
     */
    @Test
    void damagedMobIsNamedWithTheHealthLeft() {
        class_1308 zombie = zombie();
        hit(zombie, 5.5f);
        assertEquals("Zombie ❤ 15/20", zombie.method_5797().getString());
        assertTrue(zombie.method_5807());
        zombie.health = 14.5f;
        hit(zombie, 30);
        assertEquals("Zombie ❤ 0/20", zombie.method_5797().getString());
    }

    @Test
    void healthNameNeedsTheToggleAndAMob() {
        class_3222 player = new class_3222(SERVER);
        hit(player, 5);
        SettingsManager.getSettings().showHealthByName = false;
        class_1308 zombie = zombie();
        hit(zombie, 5);
        assertNull(player.method_5797());
        assertNull(zombie.method_5797());
    }

    @Test
    void usedHorseIsNamedWithItsStats() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        class_1496 horse = horse();
        try {
            assertEquals(class_1269.field_5811, use(SERVER, horse));
        } finally {
            Locale.setDefault(locale);
        }
        assertEquals("HP 22 | Speed 0.24 | Jump 0.71", horse.method_5797().getString());
        assertTrue(horse.method_5807());
    }

    @Test
    void horseStatsOnlyForHorsesOnTheServerWithTheToggleOn() {
        class_1496 horse = horse();
        class_1308 zombie = zombie();
        assertEquals(class_1269.field_5811, use(new class_1937(true) {}, horse));
        assertEquals(class_1269.field_5811, use(SERVER, zombie));
        SettingsManager.getSettings().showHorseStats = false;
        assertEquals(class_1269.field_5811, use(SERVER, horse));
        assertNull(horse.method_5797());
        assertNull(zombie.method_5797());
    }

    @Test
    void newPlayerGetsTheDeathBookOnce() {
        class_3222 player = new class_3222(SERVER);
        join(player);
        join(player);
        assertEquals(1, player.inventory.size());
        assertSame(class_1802.field_8674, player.inventory.get(0).method_7909());
        assertEquals("Death Book", player.inventory.get(0).method_7964().getString());
    }

    @Test
    void deathBookWaitsForTheToggle() {
        SettingsManager.getSettings().deathBook = false;
        class_3222 player = new class_3222(SERVER);
        join(player);
        assertTrue(player.inventory.isEmpty());
        SettingsManager.getSettings().deathBook = true;
        join(player);
        assertEquals(1, player.inventory.size());
    }
}
