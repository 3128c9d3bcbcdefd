package app.browser;

import com.zallevex.airplay.ui.NavigationActivity;

public final class PlayAnimationRunnable implements Runnable {

    public final NavigationActivity activity;
    public final boolean show;

    public PlayAnimationRunnable(NavigationActivity activity, boolean show) {
        this.activity = activity;
        this.show = show;
    }

    @Override
    public final void run() {
        NavigationActivity activity = this.activity;
        boolean show = this.show;

        // Nothing happens while the animation is already running.
        if (!activity.checkboxAnimation.isAnimating()) {
            activity.checkboxAnimation.playAnimation();

            // Replace any earlier animator listeners
            activity.checkboxAnimation.removeAllAnimatorListeners();
            // Exactly one listener remains, so repeated runs cannot queue several delayed
            // runnables when the animation ends.
            activity.checkboxAnimation.addAnimatorListener(new CheckBoxAnimatorListener(activity, show));
        }
    }

}
