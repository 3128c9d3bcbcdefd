package app.browser;

import android.view.View;

import com.zallevex.airplay.tools.Utils;
import com.zallevex.airplay.ui.NavigationActivity;

public final class AppleTvClickListener implements View.OnClickListener {

    public final NavigationActivity activity;

    public AppleTvClickListener(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NavigationActivity activity = this.activity;
        // Launching is left entirely to Utils; the clicked view is not used.
        Utils.launchAppleTvApp(activity);
    }

}
