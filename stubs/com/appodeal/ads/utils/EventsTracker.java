// Stand-in for the Appodeal SDK's com.appodeal.ads.utils.EventsTracker (not served): counts of ad events per
// ad type. Plain: no ad is shown, so nothing is counted.
package com.appodeal.ads.utils;

import com.appodeal.ads.AdType;

import java.util.EnumMap;
import java.util.Map;

public class EventsTracker {

    public enum EventType {
        Impression, Click, Finish
    }

    private static final EventsTracker instance = new EventsTracker();

    private final Map<AdType, int[]> counts = new EnumMap<>(AdType.class);

    public static EventsTracker get() {
        return instance;
    }

    public synchronized int getCount(AdType adType, EventType type) {
        int[] byType = counts.get(adType);
        return byType != null ? byType[type.ordinal()] : 0;
    }

    public synchronized int getTotalCount(EventType type) {
        int total = 0;
        for (int[] byType : counts.values()) {
            total += byType[type.ordinal()];
        }
        return total;
    }
}
