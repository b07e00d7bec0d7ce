package org.eu.pnxlr.lithonate.config;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.Properties;

/**
 * The settings, read once from config/lithonate.properties in the game's folder. A missing file
 * or key leaves the default; so does a value other than true or false.
 */
public class LithonateConfigs {
    public static final ConfigBoolean SETTING_ENABLE = new ConfigBoolean("settingEnable", true);
    public static final ConfigBoolean TWEAK_BETTER_BLOCK_PLACEMENT_AGAINST_SIGNS = new ConfigBoolean("tweakBetterBlockPlacementAgainstSigns", false);
    public static final ConfigBoolean TWEAK_BETTER_DUSTS_RAILS_PLACEMENT_ON_TRAPDOORS = new ConfigBoolean("tweakBetterDustsRailsPlacementOnTrapdoors", false);

    static {
        load(Path.of("config", "lithonate.properties"));
    }

    public static void load(Path file) {
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(file)) {
            properties.load(reader);
        } catch (NoSuchFileException e) {
            // Defaults stay
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
        for (ConfigBoolean config : new ConfigBoolean[]{SETTING_ENABLE, TWEAK_BETTER_BLOCK_PLACEMENT_AGAINST_SIGNS, TWEAK_BETTER_DUSTS_RAILS_PLACEMENT_ON_TRAPDOORS}) {
            String value = properties.getProperty(config.name, "").trim();
            config.value = value.equalsIgnoreCase("true") || (!value.equalsIgnoreCase("false") && config.defaultValue);
        }
    }

    public static class ConfigBoolean {
        private final String name;
        private final boolean defaultValue;
        private boolean value;

        ConfigBoolean(String name, boolean defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        public boolean getBooleanValue() {
            return value;
        }
    }
}
