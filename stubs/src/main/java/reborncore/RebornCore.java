// Stand-in for RebornCore's config loading: fills @ConfigRegistry fields from config/teamreborn/<modid>/<config>.cfg before the mod's preInit.
package reborncore;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import reborncore.common.registration.RebornRegistry;
import reborncore.common.registration.impl.ConfigRegistry;

public class RebornCore {
    /**
     * Host action: for each class with @RebornRegistry, reads its static @ConfigRegistry fields
     * from configDir/teamreborn/<modID>/<config>.cfg. A missing file is first written with the
     * fields' current values: a [category] section each, "# comment" above "key=value"; a key
     * given twice is written once, with the first field's value.
     */
    public static void loadConfigs(File configDir, List<Class<?>> classes) {
        Map<File, List<Field>> files = new LinkedHashMap<>();
        for (Class<?> type : classes) {
            RebornRegistry registry = type.getAnnotation(RebornRegistry.class);
            if (registry == null) {
                continue;
            }
            for (Field field : type.getDeclaredFields()) {
                ConfigRegistry config = field.getAnnotation(ConfigRegistry.class);
                if (config != null && Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    File file = new File(configDir, "teamreborn/" + registry.modID() + "/" + config.config() + ".cfg");
                    files.computeIfAbsent(file, f -> new ArrayList<>()).add(field);
                }
            }
        }
        for (Map.Entry<File, List<Field>> entry : files.entrySet()) {
            File file = entry.getKey();
            Map<String, String> values;
            try {
                if (!file.exists()) {
                    write(file, entry.getValue());
                }
                values = read(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            for (Field field : entry.getValue()) {
                ConfigRegistry config = field.getAnnotation(ConfigRegistry.class);
                String value = values.get(config.category() + "." + config.key());
                if (value != null) {
                    set(field, value);
                }
            }
        }
    }

    private static void write(File file, List<Field> fields) throws IOException {
        Map<String, Map<String, String>> categories = new LinkedHashMap<>();
        for (Field field : fields) {
            ConfigRegistry config = field.getAnnotation(ConfigRegistry.class);
            Map<String, String> lines = categories.computeIfAbsent(config.category(), c -> new LinkedHashMap<>());
            if (!lines.containsKey(config.key())) {
                lines.put(config.key(), "# " + config.comment().replace("\n", "\n# ") + "\n" + config.key() + "=" + get(field));
            }
        }
        file.getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            for (Map.Entry<String, Map<String, String>> category : categories.entrySet()) {
                out.println("[" + category.getKey() + "]");
                for (String line : category.getValue().values()) {
                    out.println(line);
                }
                out.println();
            }
        }
    }

    /** Maps "category.key" to the value as written. */
    private static Map<String, String> read(File file) throws IOException {
        Map<String, String> values = new HashMap<>();
        String category = "";
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            String text = line.trim();
            if (text.isEmpty() || text.startsWith("#")) {
                continue;
            }
            if (text.startsWith("[") && text.endsWith("]")) {
                category = text.substring(1, text.length() - 1).trim();
            } else if (text.contains("=")) {
                int split = text.indexOf('=');
                values.put(category + "." + text.substring(0, split).trim(), text.substring(split + 1).trim());
            }
        }
        return values;
    }

    private static Object get(Field field) {
        try {
            return field.get(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, String value) {
        Class<?> type = field.getType();
        try {
            // In this stub only int, boolean and String fields are filled; text that is not a
            // whole number throws NumberFormatException for an int field, and a key present in the
            // file for a field of any other type throws.
            if (type == int.class) {
                field.setInt(null, Integer.parseInt(value));
            } else if (type == boolean.class) {
                // Boolean.parseBoolean gives false for any text other than "true" in any case, so
                // "yes" or "1" turns the field off.
                field.setBoolean(null, Boolean.parseBoolean(value));
            } else if (type == String.class) {
                field.set(null, value);
            } else {
                throw new IllegalArgumentException("Unsupported config field type " + type + " of " + field);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
