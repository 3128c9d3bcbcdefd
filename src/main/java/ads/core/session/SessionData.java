/*
 * Records when a session began on both clocks, and gives each instance its own random id when it
 * is constructed.
 */
package ads.core.session;

import java.util.UUID;

/**
 * When a session started (wall clock and since boot) and its id.
 */
public class SessionData {
    public final long startTime;
    public final long startElapsedTime;
    /**
     * Made per object, so two sessions with equal start times still get different ids.
     */
    public final String uuid = UUID.randomUUID().toString();

    public SessionData(long startTime, long startElapsedTime) {
        this.startTime = startTime;
        this.startElapsedTime = startElapsedTime;
    }
}
