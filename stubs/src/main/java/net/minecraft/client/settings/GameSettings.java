// Stand-in for Minecraft's GameSettings: the language chosen.
package net.minecraft.client.settings;

public class GameSettings {
    public String field_74363_ab = "en_us";
}
