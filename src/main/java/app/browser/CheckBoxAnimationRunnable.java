/*
 * Runs a hide animation on the detected-devices container of the controller's activity, but only
 * when built with showCheckBox set to true.
 */
package app.browser;

import android.view.View;

import com.zallevex.airplay.tools.LogUtils;
import com.zallevex.airplay.tools.Utils;

final class CheckBoxAnimationRunnable implements Runnable {
    private final CheckBoxAnimatorListener controller;
    private final boolean showCheckBox;
    CheckBoxAnimationRunnable(CheckBoxAnimatorListener controller, boolean showCheckBox) {
        this.controller = controller;
        this.showCheckBox = showCheckBox;
    }

    @Override
    public void run() {
        // A false flag skips both the animation and the log line, so running it then does nothing.
        if (showCheckBox) {
            Utils.startHideAnimation(new View[]{controller.activity.detectedContainer});
            LogUtils.LOGV("playCheckBoxAnimation: onAnimationEnd: " + showCheckBox);
        }
    }
}
