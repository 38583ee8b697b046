/*
 * Builds an in-game form for eleven on/off features and eight pairs of position fields, backed by
 * the shared object from SettingsManager. On init it reloads settings, copies the flags into
 * toggleStates and the positions into text boxes. Toggling only changes the local array and the
 * button label. Only "Save & Apply" writes that state back through saveSettings and persists it,
 * while Cancel and method_25419 hand control back to parent without writing. A position of -1
 * means default placement and is shown and typed as "d".
 */
package com.example;

import java.net.URI;

import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ApplestatConfigScreen extends class_437 {
    private final class_437 parent;

    /**
     * Must match the length of labels and the index mapping used in method_25426 and saveSettings;
     * only the first 8 items also get position boxes.
     */
    private static final int TOTAL_ITEMS = 11;
    
    private final class_4185[] toggleButtons = new class_4185[TOTAL_ITEMS];
    /**
     * Working copy of the flags, filled on init and written back only by saveSettings, so toggles
     * made before Cancel are dropped.
     */
    private final boolean[] toggleStates = new boolean[TOTAL_ITEMS];
    
    /**
     * Share indices 0..7 with toggleStates; items 8..10 have no boxes, so these arrays stop at 8.
     */
    private final class_342[] editBoxesX = new class_342[8];
    private final class_342[] editBoxesY = new class_342[8];
    
    private final String[] labels = {
        "Coordinates", "Direction", "Saturation", "Food Saturation", "Block Tooltip", 
        "Entity Info", "Redstone", "Crop Growth", "Horse Stats By Name", 
        "Death Book", "Mob Health By Name"
    };

    public ApplestatConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Apple Stat Settings"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Reloading before reading means each init starts from what loadSettings provides rather
        // than from earlier unsaved toggles.
        SettingsManager.loadSettings();
        ApplestatSettings s = SettingsManager.getSettings();
        int centerX = this.field_22789 / 2;
        
        int startY = 20;
        int spacing = 20;
        
        toggleStates[0] = s.showCoordinates;
        toggleStates[1] = s.showDirection;
        toggleStates[2] = s.showSaturation;
        toggleStates[3] = s.showFoodSaturation;
        toggleStates[4] = s.showBlockTooltip;
        toggleStates[5] = s.showEntityInfo;
        toggleStates[6] = s.showRedstone;
        toggleStates[7] = s.showCropGrowth;
        toggleStates[8] = s.showHorseStats;
        toggleStates[9] = s.deathBook;
        toggleStates[10] = s.showHealthByName;

        // Order must match labels 0..7 and the assignments in saveSettings, or one item's position
        // would be shown or saved under another.
        int[] valsX = {s.coordsX, s.directionX, s.saturationX, s.foodSatX, s.tooltipX, s.entityInfoX, s.redstoneX, s.cropGrowthX};
        int[] valsY = {s.coordsY, s.directionY, s.saturationY, s.foodSatY, s.tooltipY, s.entityInfoY, s.redstoneY, s.cropGrowthY};

        for (int i = 0; i < TOTAL_ITEMS; i++) {
            // Items 0..7 fill rows 0..7 of the right column, and items 8..10 restart at row 0 in
            // the left column; for example i=9 gives row 1, yPos = 20 + 20*1 = 40 and btnX =
            // centerX - 185.
            boolean hasXY = i < 8;
            int row = hasXY ? i : (i - 8); 
            int yPos = startY + (spacing * row);
            int btnX = hasXY ? centerX - 65 : centerX - 185; // Left column holds items without X/Y
            int btnWidth = 110;

            // The lambda needs an effectively final copy of the loop index.
            final int index = i;
            toggleButtons[i] = class_4185.method_46430(class_2561.method_43470(getStatusText(labels[i], toggleStates[i])), button -> {
                // Only the local state and the label change here; nothing is persisted until Save
                // & Apply.
                toggleStates[index] = !toggleStates[index];
                button.method_25355(class_2561.method_43470(getStatusText(labels[index], toggleStates[index])));
            }).method_46434(btnX, yPos, btnWidth, 18).method_46431();
            this.method_37063(toggleButtons[i]);

            if (hasXY) {
                // The X box at centerX+50 and the Y box at centerX+90 line up under the "X" and
                // "Y" headers drawn in method_25394.
                editBoxesX[i] = createEditBox(centerX + 50, yPos, valsX[i]);
                editBoxesY[i] = createEditBox(centerX + 90, yPos, valsY[i]);
            }
        }

        // Places the bottom row below the eight item rows: 20 + 20*8 + 5 = 185.
        int buttonY = startY + (spacing * 8) + 5;
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Save & Apply"), button -> {
            saveSettings();
            if (this.field_22787 != null) this.field_22787.method_1507(parent);
        }).method_46434(centerX - 155, buttonY, 100, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Cancel"), button -> {
            if (this.field_22787 != null) this.field_22787.method_1507(parent);
        }).method_46434(centerX - 50, buttonY, 100, 20).method_46431());

        // Only rewrites the text boxes; the positions are stored only if Save & Apply follows.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Reset Pos"), button -> {
            resetToDefaultPositions();
        }).method_46434(centerX + 55, buttonY, 100, 20).method_46431());
    }
    
    private String getStatusText(String name, boolean state) {
        // "§a" and "§c" are formatting codes that color the label green when on and red when off.
        return (state ? "§a" : "§c") + name;
    }

    private class_342 createEditBox(int x, int y, int value) {
        class_342 box = new class_342(this.field_22793, x, y, 35, 18, class_2561.method_43470(""));
        // -1 is shown as "d", which parsePos maps back to -1 on save.
        box.method_1852(value == -1 ? "d" : String.valueOf(value));
        return this.method_37063(box);
    }

    /**
     * Mutates the shared settings object in place before persisting it, using the same indices as
     * method_25426.
     */
    private void saveSettings() {
        ApplestatSettings s = SettingsManager.getSettings();
        s.showCoordinates = toggleStates[0];
        s.showDirection = toggleStates[1];
        s.showSaturation = toggleStates[2];
        s.showFoodSaturation = toggleStates[3];
        s.showBlockTooltip = toggleStates[4];
        s.showEntityInfo = toggleStates[5];
        s.showRedstone = toggleStates[6];
        s.showCropGrowth = toggleStates[7];
        s.showHorseStats = toggleStates[8];
        s.deathBook = toggleStates[9];
        s.showHealthByName = toggleStates[10];

        s.coordsX = parsePos(editBoxesX[0].method_1882()); s.coordsY = parsePos(editBoxesY[0].method_1882());
        s.directionX = parsePos(editBoxesX[1].method_1882()); s.directionY = parsePos(editBoxesY[1].method_1882());
        s.saturationX = parsePos(editBoxesX[2].method_1882()); s.saturationY = parsePos(editBoxesY[2].method_1882());
        s.foodSatX = parsePos(editBoxesX[3].method_1882()); s.foodSatY = parsePos(editBoxesY[3].method_1882());
        s.tooltipX = parsePos(editBoxesX[4].method_1882()); s.tooltipY = parsePos(editBoxesY[4].method_1882());
        s.entityInfoX = parsePos(editBoxesX[5].method_1882()); s.entityInfoY = parsePos(editBoxesY[5].method_1882());
        s.redstoneX = parsePos(editBoxesX[6].method_1882()); s.redstoneY = parsePos(editBoxesY[6].method_1882());
        s.cropGrowthX = parsePos(editBoxesX[7].method_1882()); s.cropGrowthY = parsePos(editBoxesY[7].method_1882());

        SettingsManager.saveSettings();
    }

    /**
     * Null, blank, "d" or "default" in any case, and any non-integer text all become -1, so bad
     * input falls back to default placement instead of throwing; " 12 " gives 12, "abc" gives -1.
     * Negative numbers parse as typed, so "-1" also means default.
     */
    private int parsePos(String input) {
        if (input == null || input.trim().isEmpty()) return -1;
        String trimmed = input.trim();
        if (trimmed.equalsIgnoreCase("d") || trimmed.equalsIgnoreCase("default")) return -1;
        try {
            return Integer.parseInt(trimmed);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
    
    private void resetToDefaultPositions() {
        // Match the initial values in ApplestatSettings, with "d" for the -1 entries, in the same
        // 0..7 order as the boxes.
        String[] defX = {"6", "6", "d", "d", "6", "6", "6", "6"};
        String[] defY = {"6", "18", "d", "d", "36", "36", "54", "36"};
        for (int i = 0; i < 8; i++) {
            editBoxesX[i].method_1852(defX[i]);
            editBoxesY[i].method_1852(defY[i]);
        }
    }

    @Override
    public void method_25394(class_332 drawContext, int mouseX, int mouseY, float partialTick) {
        // Draws a background, then a translucent black overlay over the whole screen, then the
        // title, headers and note, and finally the widgets via super so they sit on top.
        super.method_25420(drawContext);
        drawContext.method_25294(0, 0, this.field_22789, this.field_22790, 0xCC000000);
        
        drawContext.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 5, 0xFFFFFF);
        
        int centerX = this.field_22789 / 2;
        int headerY = 10;
        drawContext.method_51433(this.field_22793, "General", centerX - 185, headerY, 0xAAAAAA, false);
        
        drawContext.method_51433(this.field_22793, "HUD Elements", centerX - 65, headerY, 0xAAAAAA, false);
        drawContext.method_51433(this.field_22793, "X", centerX + 64, headerY, 0x888888, false);
        drawContext.method_51433(this.field_22793, "Y", centerX + 104, headerY, 0x888888, false);

        // Three note lines start 43 pixels above the bottom, 11 pixels apart; the third is the
        // link, whose hit box method_25402 recomputes from the same offsets.
        int noteY = this.field_22790 - 43;

        String noteLine1 = "§7Working on v1.4.x right here in the hospital through severe post-op pain...";
        drawContext.method_27534(this.field_22793, class_2561.method_43470(noteLine1), centerX, noteY, 0xFFFFFF);

        String noteLine2 = "§7A quick follow on my page would mean the world and give me so much strength right now.";
        drawContext.method_27534(this.field_22793, class_2561.method_43470(noteLine2), centerX, noteY + 11, 0xFFFFFF);

        String noteLine3 = "§b§nhttps://www.mod-author.example/projects";
        drawContext.method_27534(this.field_22793, class_2561.method_43470(noteLine3), centerX, noteY + 22, 0xFFFFFF);
        
        super.method_25394(drawContext, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        int centerX = this.field_22789 / 2;
        // Must equal noteY + 22 from method_25394. The width is measured on the plain URL without
        // its formatting codes, giving a centered band 10 pixels tall. Clicks inside it return
        // true and never reach the widgets, and any failure to open the link is ignored.
        int urlY = this.field_22790 - 43 + 22; 

        String url = "https://www.mod-author.example/projects";
        int textWidth = this.field_22793.method_1727(url);

        if (mouseX >= centerX - (textWidth / 2.0) && mouseX <= centerX + (textWidth / 2.0) &&
            mouseY >= urlY && mouseY <= urlY + 10) {
            if (this.field_22787 != null) {
                try {
                    class_156.method_668().method_673(new URI(url));
                } catch (Exception ignored) {}
            }
            return true;
        }
        return super.method_25402(mouseX, mouseY, button);
    }
    @Override
    public void method_25419() {
        // Returns to parent without saving, like Cancel.
        if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
        }
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
