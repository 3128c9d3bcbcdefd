package app.browser;

import android.view.View;

import com.zallevex.airplay.tools.PlayerController;
import com.zallevex.airplay.ui.NavigationActivity;

/**
 * The same button shows the full-screen fragment (the store) when the user is not premium.
 */
public final class PlayToggleClickListener implements View.OnClickListener
{
    public final NavigationActivity activity;
    
    public PlayToggleClickListener(final NavigationActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        // Without premium, the store opens instead of toggling play.
        if (!this.activity.deviceSearcher.connected) {
            this.activity.showFullScreenFragment();
        }
        else {
            PlayerController.getInstance().togglePlay();
        }
    }
}
