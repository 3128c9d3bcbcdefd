/*
 * End action for FadeOutRunnable: restores full opacity, then takes the view out of layout with
 * GONE.
 */
package app.ui.media;

import android.view.View;

public final class ResetAndHideRunnable implements Runnable {
    public final View view;

    public ResetAndHideRunnable(final View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View it = this.view;
        it.setAlpha(1.0f);
        it.setVisibility(View.GONE);
    }
}
