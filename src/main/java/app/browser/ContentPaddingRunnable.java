/*
 * Sets the activity's content view bottom margin to 93 dp or 0 and forces a fresh layout pass. It
 * is a Runnable so the change can be posted to run later.
 */
package app.browser;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zallevex.airplay.tools.LogUtils;
import com.zallevex.airplay.tools.Utils;
import com.zallevex.airplay.ui.NavigationActivity;

public final class ContentPaddingRunnable implements Runnable {
    public final NavigationActivity activity;
    public final boolean showPadding;

    public ContentPaddingRunnable(NavigationActivity activity, boolean showPadding) {
        this.activity = activity;
        this.showPadding = showPadding;
    }

    @Override public final void run() {
        // The cast requires contentView to sit in a ConstraintLayout; any other parent makes it
        // throw ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) activity.contentView.getLayoutParams();
        int bottomMargin;
        if (showPadding) {
            bottomMargin = Utils.dpToPx(93);
        } else {
            bottomMargin = 0;
        }
        // The left, top and right margins are forced to 0 too. Setting the params back and
        // requesting layout makes the new margin take effect.
        layoutParams.setMargins(0, 0, 0, bottomMargin);
        activity.contentView.setLayoutParams(layoutParams);
        activity.contentView.invalidate();
        activity.contentView.requestLayout();
        activity.coordinatorLayout.invalidate();
        LogUtils.LOGV("Show content padding");
    }
}
