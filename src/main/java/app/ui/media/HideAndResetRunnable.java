/*
 * End action for DelayedFadeRunnable: restores full opacity, then sets the view GONE so it shows
 * opaque when made visible again.
 */
package app.ui.media;

import android.view.View;

public final class HideAndResetRunnable implements Runnable {
    public final View view;

    public HideAndResetRunnable(final View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View it = this.view;
        it.setAlpha(1.0f);
        it.setVisibility(View.GONE);
    }
}
