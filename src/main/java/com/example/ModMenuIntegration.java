/*
 * Gives Mod Menu a factory that opens ApplestatConfigScreen with the calling screen as parent, so
 * leaving it returns there.
 */
package com.example;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> new ApplestatConfigScreen(parent);
    }
}
