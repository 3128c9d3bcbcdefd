package app.core;

/**
 * Fixed settings. SettingsHolder takes its limit from here; nothing in the tree reads the value
 * further, and 0 is the plain default.
 */
public final class AppConfig {
    public static final int DEFAULT_LIMIT = 0;

    private AppConfig() {
    }
}
