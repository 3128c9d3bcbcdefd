/*
 * Session start and end callbacks; AdRequest passes currentTimeMillis.
 */
package ads.core;

public interface TimeListener {
    void onSessionStart(long elapsedRealtime);
    void onSessionEnd(long elapsedRealtime);
}
