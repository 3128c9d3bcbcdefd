package com.zallevex.airplay.tools;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A Debounced OnClickListener Rejects clicks that are too close together in time. This class is safe
 * to use as an OnClickListener for multiple views, and will debounce each one separately.
 */
public abstract class DebouncedOnClickListener implements View.OnClickListener {

    private final long DEFAULT_INTERVAL = 750;
    private final long minimumInterval;
    /**
     * Views are weak keys, so the listener does not keep a discarded view alive. Its timestamp
     * goes away with it.
     */
    private Map<View, Long> lastClickMap;

    /**
     * Implement this in your subclass instead of onClick
     *
     * @param v The view that was clicked
     */
    public abstract void onDebouncedClick(View v);

    /**
     * Default interval constructor. Uses 750 milliseconds as the default interval.
     */
    public DebouncedOnClickListener() {
        this.minimumInterval = DEFAULT_INTERVAL;
        lastClickMap = new WeakHashMap<>();
    }

    /**
     * Using this constructor will change the minimum click interval from the DEFAULT (750 milliseconds) to
     * whatever you specify. Be cautions if you decrease this as someone can potentially double-tap
     * and cause issues.
     *
     * @param minimumInterval The minimum elapsed time in milliseconds between accepted clicks.
     */
    public DebouncedOnClickListener(long minimumInterval) {
        this.minimumInterval = minimumInterval;
        lastClickMap = new WeakHashMap<>();
    }

    /**
     * The one and only onClick method that is called by the system. If the elapsed time since this
     * view was last clicked is greater than the threshold, call {@link DebouncedOnClickListener#onDebouncedClick(View view)}.
     * Otherwise ignore the click.
     *
     * @param clickedView the view that received the click
     */
    @Override
    public void onClick(View clickedView) {
        Long previousClickTimestamp = lastClickMap.get(clickedView);
        // uptimeMillis does not follow wall-clock changes, so adjusting the clock neither opens
        // nor closes the window.
        long currentTimestamp = SystemClock.uptimeMillis();

        // The time is stored even for a rejected click, so rapid taps keep pushing the window
        // forward. With the 750 ms default, taps at 0, 500 and 1000 ms fire only the first.
        lastClickMap.put(clickedView, currentTimestamp);
        // The comparison is strictly greater, so a click exactly minimumInterval after the
        // previous one is still ignored. The first click on a view always passes.
        if (previousClickTimestamp == null || (currentTimestamp - previousClickTimestamp > minimumInterval)) {
            onDebouncedClick(clickedView);
        }
    }
}
