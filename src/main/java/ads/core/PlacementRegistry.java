/*
 * Process-wide lookup tables built on concurrent collections, so readers and writers on different
 * threads need no extra locking. Lookups prefer the current segment's placements.
 */
package ads.core;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The placements the server sent (by name) and the holders that show ads in them.
 */
public class PlacementRegistry {
    /** The placements of the current segment. */
    public static final Map<String, Placement> registered = new ConcurrentHashMap<>();
    /** Every placement received. */
    public static final Map<String, Placement> loaded = new ConcurrentHashMap<>();
    /**
     * Iteration works on a snapshot, so holders added or removed while iterating are not seen by
     * that loop.
     */
    public static final List<PlacementHolder> holders = new CopyOnWriteArrayList<>();

    public interface PlacementHolder {
        String getName();

        int getId();

        void setPlacement(Placement placement);
    }

    public static boolean isValidId(int id) {
        // 0 is a valid id; only negative ids are rejected.
        return id >= 0;
    }

    public static Placement get(String name) {
        // The current segment's placement wins, and loaded is the fallback. If both maps hold
        // "main", the registered one is returned. name must not be null, since ConcurrentHashMap
        // rejects null keys.
        Placement placement = registered.get(name);
        return placement != null ? placement : loaded.get(name);
    }
}
