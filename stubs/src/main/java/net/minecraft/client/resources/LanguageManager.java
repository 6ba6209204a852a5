// Stand-in for Minecraft's LanguageManager: the language of the game settings.
package net.minecraft.client.resources;

import net.minecraft.client.settings.GameSettings;

public class LanguageManager {
    private final GameSettings settings;

    public LanguageManager(GameSettings settings) { this.settings = settings; }

    public Language func_135041_c() { return new Language(settings.field_74363_ab); }
}
