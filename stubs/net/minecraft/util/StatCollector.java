// Stand-in for Minecraft 1.7.10's StatCollector: translations from the lang files of the resource
// domains on the classpath (this workspace holds one, metaworlds), one "key=value" a line.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

public class StatCollector {

    private static final String[] DOMAINS = {"metaworlds"};
    private static final Map<String, String> translations = new HashMap<>();

    static {
        for (String domain : DOMAINS) {
            InputStream in = StatCollector.class.getResourceAsStream("/assets/" + domain + "/lang/en_US.lang");
            if (in == null)
                continue;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    int eq = line.indexOf('=');
                    // Values are kept as written; the game's loader rewrites %d and %f specifiers
                    // to %s, so a %d given a string formats here only as the format-error text.
                    if (!line.startsWith("#") && eq > 0)
                        translations.put(line.substring(0, eq), line.substring(eq + 1));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public static String func_74838_a(String key) {
        return translations.getOrDefault(key, key);
    }

    public static String func_74837_a(String key, Object... args) {
        String template = func_74838_a(key);
        try {
            return String.format(template, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + template;
        }
    }

    public static boolean func_94522_b(String key) {
        return translations.containsKey(key);
    }
}
