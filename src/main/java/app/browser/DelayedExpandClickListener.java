/*
 * Click handler that expands the activity's bottom sheet after a short delay. It schedules an
 * ExpandRunnable 200 ms ahead.
 */
package app.browser;

import android.os.Handler;
import android.view.View;

import com.zallevex.airplay.ui.NavigationActivity;

public final class DelayedExpandClickListener implements View.OnClickListener {
    private final NavigationActivity activity;
    public DelayedExpandClickListener(NavigationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Nothing is scheduled while bottomSheetBehavior is null.
        if (activity.bottomSheetBehavior != null) {
            // A Handler built this way posts to the Looper of the thread handling the click.
            Handler handler = new Handler();
            handler.postDelayed(new ExpandRunnable(activity), 200);
        }
    }

}
