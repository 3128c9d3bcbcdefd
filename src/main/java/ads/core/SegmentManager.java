/*
 * Static segment state. refreshSegments picks a segment from the saved segmentsJson with
 * findSegment and swaps it in only when its id differs, and getCurrent falls back to DEFAULT while
 * nothing is set.
 */
package ads.core;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Picks the segment the user belongs to among those the server sent.
 */
public class SegmentManager {
    /** The segments of the last response that had any. */
    public static JSONArray segmentsJson;
    public static Segment current;
    /** The segment of users who match no other: id -1. */
    public static final Segment DEFAULT = new Segment(-1, null);

    /** The first segment without targeting rules (rules are not evaluated here), or null. */
    public static Segment findSegment(Context context, JSONArray segments) {
        // A null array skips the loop and returns null. Entries that are not objects or have no id
        // are skipped.
        for (int i = 0; segments != null && i < segments.length(); i++) {
            JSONObject json = segments.optJSONObject(i);
            if (json != null && json.has("id")) {
                JSONArray rules = json.optJSONArray("rules");
                // The first entry without rules wins, wherever it is. With [{id:3, rules:[x]},
                // {id:5}] the result is segment 5.
                if (rules == null || rules.length() == 0) {
                    // A new Segment is made on every call, which is why callers compare ids rather
                    // than objects.
                    return new Segment(json.optLong("id"), json);
                }
            }
        }
        return null;
    }

    public static void refreshSegments(Context context) {
        Segment segment = findSegment(context, segmentsJson);
        // No match keeps the current segment. A match with the same id also keeps the old object,
        // so changed settings under the same id do not replace its json.
        if (segment != null && segment.id != getCurrent().id) {
            setCurrent(segment);
        }
    }

    public static Segment getCurrent() {
        return current != null ? current : DEFAULT;
    }

    public static void setCurrent(Segment segment) {
        current = segment;
    }
}
