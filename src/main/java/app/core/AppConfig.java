package app.core;

/**
 * App-wide constants.
 */
public class AppConfig {
    /** The limit a new SettingsHolder starts with. */
    public static final int DEFAULT_LIMIT = 10;
}
