/*
 * Drives the settings screen from the config screen factory inside a stub client of 427 by 240. It
 * presses buttons by label, types into the position boxes, then reads applestats/settings.json
 * back as JSON. Before each test the stubs.configDir property points the stub loader at a fresh
 * temporary folder, so every test starts with no settings file. Buttons and boxes are found by
 * their order among the screen's children, so the asserts depend on that order. The tests expect
 * the file to exist as soon as the screen opens, and only Save & Apply to change it.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.*;
import java.nio.file.*;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ApplestatConfigScreenTest {
    @TempDir Path configDir;
    private final class_437 parent = new class_437(class_2561.method_43470("Mods")) {};
    /**
     * The stub client hands this size to the screen's init each time a screen is set; the click in
     * the link test at x 213 is 427 / 2 rounded down, the middle of this width.
     */
    private final class_310 client = new class_310(427, 240);

    /**
     * Set before each test because the stub loader reads the property on every lookup; without it
     * the config would go to run/config under the working folder.
     */
    @BeforeEach
    void useTempConfigDir() {
        System.setProperty("stubs.configDir", configDir.toString());
    }

    private class_437 open() {
        // Setting the screen makes the stub client init it at 427 by 240 before it is returned.
        client.method_1507(new ModMenuIntegration().getModConfigScreenFactory().create(parent));
        return client.field_1755;
    }

    private static Stream<class_4185> buttons(class_437 screen) {
        // Keeps only buttons, in the screen's child order; text boxes and other children are
        // dropped.
        return screen.method_25396().stream().filter(c -> c instanceof class_4185).map(c -> (class_4185) c);
    }

    private static void press(class_437 screen, String label) {
        // Labels carry a colour prefix such as §c or §a, so a button is matched by the end of its
        // label; every match is pressed, and no match presses nothing without failing.
        buttons(screen).filter(b -> b.method_25369().getString().endsWith(label)).forEach(class_4185::method_25306);
    }

    /** The X and Y box of item i are boxes 2i and 2i+1. */
    private static List<class_342> boxes(class_437 screen) {
        // Kept in the screen's child order, so index 0 is coordsX and index 3 is directionY.
        return screen.method_25396().stream().filter(c -> c instanceof class_342).map(c -> (class_342) c).toList();
    }

    private JsonObject saved() throws IOException {
        // Throws if the file has not been written, so a missing save fails the test.
        return JsonParser.parseString(Files.readString(configDir.resolve("applestats/settings.json"))).getAsJsonObject();
    }

    /**
     * One press each turns Coordinates and Death Book off in the saved file. Box 3 is item 1's Y
     * (2·1+1), saved as directionY; the letter d there is stored as -1 and shown as d again when
     * the screen reopens. Saving is expected to return the client to the parent screen.
     */
    @Test
    void saveAndApplyStoresTheEditsAndReturnsToTheParent() throws IOException {
        class_437 screen = open();
        press(screen, "Coordinates");
        press(screen, "Death Book");
        boxes(screen).get(0).method_1852("40");
        boxes(screen).get(3).method_1852("d");
        press(screen, "Save & Apply");

        JsonObject saved = saved();
        assertFalse(saved.get("showCoordinates").getAsBoolean());
        assertFalse(saved.get("deathBook").getAsBoolean());
        assertEquals(40, saved.get("coordsX").getAsInt());
        assertEquals(-1, saved.get("directionY").getAsInt());
        assertSame(parent, client.field_1755);

        class_437 reopened = open();
        // Only the first two buttons are checked: §c marks a setting that is off and §a one that
        // is on.
        assertEquals(List.of("§cCoordinates", "§aDirection"), buttons(reopened).limit(2).map(b -> b.method_25369().getString()).toList());
        assertEquals("40", boxes(reopened).get(0).method_1882());
        assertEquals("d", boxes(reopened).get(3).method_1882());
    }

    /**
     * The file read right after opening is the baseline; typing, a toggle and Reset Pos must leave
     * it equal as JSON, and Cancel must return to the parent without writing either.
     */
    @Test
    void cancelAndResetPosStoreNothing() throws IOException {
        class_437 screen = open();
        JsonObject before = saved();
        press(screen, "Coordinates");
        boxes(screen).get(0).method_1852("99");
        // Box 5 is item 2's Y (2·2+1).
        boxes(screen).get(5).method_1852("7");
        press(screen, "Reset Pos");
        // Sixteen values for eight items, X then Y: Reset Pos overwrites the typed 99 and 7 with
        // the default positions, among them 6 for coordsX and d for both boxes of items 2 and 3.
        assertEquals(List.of("6", "6", "6", "18", "d", "d", "d", "d", "6", "36", "6", "36", "6", "54", "6", "36"),
                boxes(screen).stream().map(class_342::method_1882).toList());
        assertEquals(before, saved());

        press(screen, "Cancel");
        assertSame(parent, client.field_1755);
        assertEquals(before, saved());
    }

    /**
     * A blank box, letters, and 99999999999 (beyond the int maximum of 2147483647) are each saved
     * as -1, the value the screen shows as d; -5 parses and is kept.
     */
    @Test
    void positionsThatAreNotIntsAreSavedAsDefault() throws IOException {
        class_437 screen = open();
        List<class_342> boxes = boxes(screen);
        boxes.get(0).method_1852(" ");
        boxes.get(1).method_1852("abc");
        boxes.get(2).method_1852("99999999999");
        boxes.get(3).method_1852("-5");
        press(screen, "Save & Apply");

        JsonObject saved = saved();
        assertEquals(List.of(-1, -1, -1, -5), Stream.of("coordsX", "coordsY", "directionX", "directionY")
                .map(name -> saved.get(name).getAsInt()).toList());
    }

    @Test
    void malformedSettingsFileGivesTheDefaults() throws IOException {
        Path file = configDir.resolve("applestats/settings.json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, "{\"coordsX\": 40, \"showCoordinates\": ");
        assertEquals("6", boxes(open()).get(0).method_1882());
        assertEquals(6, saved().get("coordsX").getAsInt());
    }

    /**
     * The stub platform prints "Open " and the address instead of opening it, so System.out is
     * captured. The click lands at x 213, y 220 with button 0, and must report that it was
     * handled.
     */
    @Test
    void clickOnTheLinkLineOpensTheAddress() {
        class_437 screen = open();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            assertTrue(screen.method_25402(213, 220, 0));
        } finally {
            // Restored in finally so a failing assert does not leave later output captured.
            System.setOut(out);
        }
        assertEquals("Open https://www.mod-author.example/projects", printed.toString().trim());
    }
}
