package app.browser;

import androidx.appcompat.widget.SwitchCompat;

import com.zallevex.airplay.ui.NavigationActivity;

public final class SetThemeSwitchRunnable implements Runnable {

    public final NavigationActivity activity;
    public final SwitchCompat switchView;

    public SetThemeSwitchRunnable(NavigationActivity activity, SwitchCompat switchView) {
        this.activity = activity;
        this.switchView = switchView;
    }

    /**
     * The listener is attached only when this runs, so setting the switch state before then
     * triggers no theme change from it.
     */
    @Override
    public final void run() {
        NavigationActivity activity = this.activity;
        switchView.setOnCheckedChangeListener(new DarkModeSwitchListener(activity));
    }

}
