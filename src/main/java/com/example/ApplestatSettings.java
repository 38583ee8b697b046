/*
 * Mutable holder for feature flags and HUD positions, shared through SettingsManager and edited by
 * ApplestatConfigScreen.
 */
package com.example;

public class ApplestatSettings {
    public boolean showCoordinates = true;
    public boolean showDirection = true;
    public boolean showSaturation = true;
    public boolean showFoodSaturation = true;
    public boolean showBlockTooltip = true;
    public boolean showEntityInfo = true;
    public boolean showRedstone = true;
    public boolean showCropGrowth = true;
    public boolean showHorseStats = true;
    public boolean deathBook = true;
    public boolean showHealthByName = true; 

    public boolean showFoodAsText = false;
    
    // Default positions; -1 means the default placement.
    public int coordsX = 6, coordsY = 6;
    /**
     * These initial positions match the values restored by resetToDefaultPositions in
     * ApplestatConfigScreen.
     */
    public int directionX = 6, directionY = 18;
    public int saturationX = -1, saturationY = -1;
    public int foodSatX = -1, foodSatY = -1;
    public int tooltipX = 6, tooltipY = 36;
    public int entityInfoX = 6, entityInfoY = 36;
    public int redstoneX = 6, redstoneY = 54;
    public int cropGrowthX = 6, cropGrowthY = 36;
}
