/*
 * Process-wide singleton holding the server's last user data. Its synchronized update only
 * replaces the data when the content differs.
 */
package ads.core;

import org.json.JSONObject;

/**
 * The user data the server last sent.
 */
public class ConfigStore {
    private static final ConfigStore instance = new ConfigStore();

    public JSONObject config;

    public static ConfigStore getInstance() {
        return instance;
    }

    /** True when the data changed. */
    public synchronized boolean update(JSONObject config) {
        // Equality is judged by serialized text. A null config is ignored, and one that serializes
        // identically returns false and keeps the stored object.
        if (config == null || (this.config != null && this.config.toString().equals(config.toString()))) {
            return false;
        }
        this.config = config;
        return true;
    }
}
