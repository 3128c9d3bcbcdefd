package app.browser;

import android.animation.Animator;

import com.zallevex.airplay.tools.LogUtils;
import com.zallevex.airplay.ui.NavigationActivity;

/**
 * Only the end event acts; start, cancel and repeat do nothing.
 */
public class CheckBoxAnimatorListener implements Animator.AnimatorListener {

    public final NavigationActivity activity;
    public final boolean show;

    public CheckBoxAnimatorListener(NavigationActivity activity, boolean show) {
        this.activity = activity;
        this.show = show;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        LogUtils.LOGV("playCheckBoxAnimation: onAnimationEnd");

        // Each end posts a new runnable 3000 ms later and overwrites deferredRunnable, so that
        // field holds only the latest one.
        activity.handler.postDelayed(
                activity.deferredRunnable = new CheckBoxAnimationRunnable(this, show),
                3000
        );
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

}
