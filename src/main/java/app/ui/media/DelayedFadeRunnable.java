/*
 * Fades a view to transparent over 300 ms after the given start delay; HideAndResetRunnable then
 * restores opacity and hides it.
 */
package app.ui.media;

import android.view.View;

public final class DelayedFadeRunnable implements Runnable {
    public final View view;
    public final long delay;

    public DelayedFadeRunnable(final View view, final long delay) {
        this.view = view;
        this.delay = delay;
    }

    @Override
    public final void run() {
        View it = this.view;
        long delay = this.delay;
        // Clearing first stops an earlier fade from overlapping this one.
        it.clearAnimation();
        it.animate().setStartDelay(delay).setDuration(300L).alpha(0.0f).withEndAction(new HideAndResetRunnable(it)).start();
    }
}
