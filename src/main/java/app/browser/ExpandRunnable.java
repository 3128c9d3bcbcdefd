/*
 * Runnable that sets the activity's bottom sheet to STATE_EXPANDED when run, so the change can be
 * deferred by posting it to a view or handler.
 */
package app.browser;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zallevex.airplay.ui.NavigationActivity;

public final class ExpandRunnable implements Runnable
{
    public final NavigationActivity activity;
    
    public ExpandRunnable(final NavigationActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        this.activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
