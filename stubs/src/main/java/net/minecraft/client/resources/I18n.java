// Stand-in for Minecraft's I18n: translation; the mod ships no language files, so a key formats as itself, as the game does for a missing one.
package net.minecraft.client.resources;

import java.util.IllegalFormatException;

public class I18n {
    public static String func_135052_a(String key, Object... args) {
        try {
            return String.format(key, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + key;
        }
    }
}
