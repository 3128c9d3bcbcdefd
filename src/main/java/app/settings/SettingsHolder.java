/*
 * Holds a mutable counter that starts at zero and a fixed limit taken from AppConfig.
 */
package app.settings;

import app.core.AppConfig;

public class SettingsHolder {
    public int counter = 0;
    public final int limit = AppConfig.DEFAULT_LIMIT;
}
