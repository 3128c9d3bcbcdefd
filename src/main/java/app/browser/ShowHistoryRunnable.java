/*
 * Deferred task that calls showContentOrDiscoverScreen on its NavigationActivity when it runs, so
 * the switch can be posted to run later.
 */
package app.browser;

import com.zallevex.airplay.ui.NavigationActivity;

public final class ShowHistoryRunnable implements Runnable {
    public final NavigationActivity activity;

    public ShowHistoryRunnable(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showContentOrDiscoverScreen();
    }
}
