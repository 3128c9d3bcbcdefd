/*
 * A posted task that removes the welcome fragment from R.id.content, if it is there and the
 * activity can commit a transaction. It then asks the activity to show its content or the discover
 * screen.
 */
package app.browser;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zallevex.airplay.R;
import com.zallevex.airplay.ui.NavigationActivity;

import java.util.Objects;

public final class RemoveContentFragmentRunnable implements Runnable {
    public final NavigationActivity activity;

    public RemoveContentFragmentRunnable(NavigationActivity activity) {
        this.activity = activity;
    }

    /**
     * The welcome fragment is removed only when it occupies R.id.content and the activity agrees.
     * showContentOrDiscoverScreen runs in every case.
     */
    @Override public final void run() {
        if (activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof WelcomeFragment
                && activity.canCommitTransaction()) {
            // The fragment is looked up again after the check, and requireNonNull stops a null
            // from reaching remove.
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content);
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            Objects.requireNonNull(fragment);
            transaction.remove(fragment).commit();
        }
        activity.showContentOrDiscoverScreen();
    }
}
