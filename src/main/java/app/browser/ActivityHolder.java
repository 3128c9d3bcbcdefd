package app.browser;

import com.zallevex.airplay.ui.NavigationActivity;

import app.history.VideoAdapter;

/**
 * Holds the navigation activity for video action callbacks; declares no methods itself.
 */
public final class ActivityHolder implements VideoAdapter.OnVideoActionListener {

    public final NavigationActivity activity;

    public ActivityHolder(NavigationActivity activity) {
        this.activity = activity;
    }

}
