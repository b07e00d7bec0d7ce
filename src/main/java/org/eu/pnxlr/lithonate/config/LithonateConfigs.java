/*
 * Three boolean switches read one shared Properties table, which is filled from
 * config/lithonate.properties when the class loads. load swaps in a new table, and switches look
 * up their key on every call, so each later read by any switch sees the new file.
 */
package org.eu.pnxlr.lithonate.config;

import java.io.*;
import java.nio.file.*;
import java.util.Properties;

/** The settings, read once from config/lithonate.properties. */
public class LithonateConfigs {
    public static final ConfigBoolean SETTING_ENABLE = new ConfigBoolean("settingEnable", true);
    public static final ConfigBoolean TWEAK_BETTER_BLOCK_PLACEMENT_AGAINST_SIGNS = new ConfigBoolean("tweakBetterBlockPlacementAgainstSigns", false);
    public static final ConfigBoolean TWEAK_BETTER_DUSTS_RAILS_PLACEMENT_ON_TRAPDOORS = new ConfigBoolean("tweakBetterDustsRailsPlacementOnTrapdoors", false);
    private static Properties properties;

    static {
        load(Path.of("config", "lithonate.properties"));
    }

    public static void load(Path file) {
        // The table is replaced before the read, so a missing file leaves it empty and every
        // switch falls back to its default.
        properties = new Properties();
        try (Reader reader = Files.newBufferedReader(file)) {
            properties.load(reader);
        } catch (IOException e) {
            // Defaults stay
        }
    }

    public record ConfigBoolean(String name, boolean defaultValue) {
        public boolean getBooleanValue() {
            String value = properties.getProperty(name, "").trim().toLowerCase();
            // The value is trimmed and lowercased first, so " TRUE" gives true and "false" gives
            // false. Anything else, such as "yes" or an absent key (read as ""), gives the
            // default.
            return value.equals("true") || !value.equals("false") && defaultValue;
        }
    }
}
