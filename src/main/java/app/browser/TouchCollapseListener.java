package app.browser;

import android.view.MotionEvent;
import android.view.View;

import com.zallevex.airplay.ui.NavigationActivity;

import java.util.Objects;

/**
 * Blocks touches on the seek bar while the user is not premium.
 */
public final class TouchCollapseListener implements View.OnTouchListener
{
    public final NavigationActivity activity;
    
    public TouchCollapseListener(final NavigationActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final NavigationActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // Action 1 is ACTION_UP, so the full-screen fragment opens once per gesture.
        if (motionEvent.getAction() == 1 && !activity.deviceSearcher.connected) {
            activity.showFullScreenFragment();
        }
        // Returning true consumes the touch. It is true only when the user is not premium.
        return activity.deviceSearcher.connected ^ true;
    }
}
