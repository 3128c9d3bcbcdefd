/*
 * A placement with a fixed id and name and mutable settings. update replaces the whole settings
 * object rather than merging into it.
 */
package ads.core;

import org.json.JSONObject;

/**
 * A named place in the app where ads are shown, with the settings the server gave it.
 */
public class Placement {
    public final int id;
    public final String name;
    public JSONObject settings;

    public Placement(int id, String name, JSONObject settings) {
        this.id = id;
        this.name = name;
        this.settings = settings;
    }

    public void update(JSONObject settings) {
        this.settings = settings;
    }
}
