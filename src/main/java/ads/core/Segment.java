/*
 * An immutable pair of a segment id and its raw JSON settings.
 */
package ads.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A group of users the server targets with its own settings.
 */
public class Segment {
    public final long id;
    public final JSONObject json;

    public Segment(long id, JSONObject json) {
        this.id = id;
        this.json = json;
    }

    /** Throws when the segment's settings are malformed. */
    public void validate() throws JSONException {
        if (json != null && json.has("placements")) {
            // The returned array is thrown away. The call only checks that placements is an array
            // and throws JSONException otherwise, while a null json or a missing key passes.
            json.getJSONArray("placements");
        }
    }
}
