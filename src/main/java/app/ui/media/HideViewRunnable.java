/*
 * Hides a view with GONE, then resets its alpha to 1 so it is opaque when shown again.
 */
package app.ui.media;

import android.view.View;

public final class HideViewRunnable implements Runnable {
    public final View view;

    public HideViewRunnable(final View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View it = this.view;
        it.setVisibility(View.GONE);
        it.setAlpha(1.0f);
    }
}
