/*
 * Click handler that hands its NavigationActivity to Utils.rateApp; the activity is held from
 * construction, so the click needs no context from the view.
 */
package app.browser;

import android.view.View;

import com.zallevex.airplay.tools.Utils;
import com.zallevex.airplay.ui.NavigationActivity;

/**
 * Clicking on rate app
 */
public final class RateAppClickListener implements View.OnClickListener {
    public final NavigationActivity activity;

    public RateAppClickListener(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Utils.rateApp(this.activity);
    }
}
