package app.browser;

import android.os.Handler;
import android.view.View;

import com.zallevex.airplay.ui.NavigationActivity;

public final class DelayedClickListener implements View.OnClickListener {
    private final NavigationActivity activity;
    public DelayedClickListener(NavigationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (activity.bottomSheetBehavior != null) {
            Handler handler = new Handler();
            handler.postDelayed(new ExpandRunnable(activity), 200);
        }
    }

}
