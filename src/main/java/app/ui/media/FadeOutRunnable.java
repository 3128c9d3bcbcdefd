/*
 * Fades a view to transparent over 300 ms with no start delay; ResetAndHideRunnable then restores
 * opacity and hides it.
 */
package app.ui.media;

import android.view.View;

public final class FadeOutRunnable implements Runnable {
    public final View view;

    public FadeOutRunnable(final View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View it = this.view;
        // This stops any earlier fade from overlapping this one.
        it.clearAnimation();
        it.animate().setStartDelay(0L).setDuration(300L).alpha(0.0f).setStartDelay(0L).withEndAction(new ResetAndHideRunnable(it)).start();
    }
}
