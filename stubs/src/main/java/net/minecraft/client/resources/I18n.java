// Stand-in for Minecraft's I18n: translation, as the game reads it, from the language files on the class path,
// assets/<domain>/lang/<language>.lang (key=text, one a line) for minecraft's and each loaded mod's domain, in the game settings'
// language; the text is formatted with the arguments, and a key with no entry formats as itself.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;

public class I18n {
    private static String loadedFor;
    private static final Map<String, String> texts = new HashMap<>();

    public static String func_135052_a(String key, Object... args) {
        String text = texts().getOrDefault(key, key);
        try {
            return String.format(text, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + text;
        }
    }

    /** The texts of the current language, read again when the language or the loaded mods change. */
    private static synchronized Map<String, String> texts() {
        List<String> domains = new ArrayList<>();
        domains.add("minecraft");
        for (Object mod : Loader.instance().mods) domains.add(mod.getClass().getAnnotation(Mod.class).modid());
        String language = Minecraft.func_71410_x().field_71474_y.field_74363_ab;
        if (!(language + domains).equals(loadedFor)) {
            texts.clear();
            for (String domain : domains) read("assets/" + domain + "/lang/" + language + ".lang");
            loadedFor = language + domains;
        }
        return texts;
    }

    private static void read(String path) {
        InputStream in = I18n.class.getClassLoader().getResourceAsStream(path);
        if (in == null) return;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                int split = line.indexOf('=');
                if (!line.startsWith("#") && split > 0) texts.put(line.substring(0, split), line.substring(split + 1));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
