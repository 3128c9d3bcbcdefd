/*
 * Click listener that asks the NavigationActivity to show its full-screen fragment, whatever view
 * was tapped.
 */
package app.browser;

import android.view.View;

import com.zallevex.airplay.ui.NavigationActivity;

public final class CloseClickListener implements View.OnClickListener
{
    public final NavigationActivity activity;
    
    public CloseClickListener(final NavigationActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.showFullScreenFragment();
    }
}
