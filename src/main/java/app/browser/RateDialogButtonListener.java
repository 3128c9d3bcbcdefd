package app.browser;

import android.content.DialogInterface;

import com.zallevex.airplay.tools.FirebaseEventsHelper;
import com.zallevex.airplay.ui.NavigationActivity;

import hotchemi.android.rate.OnClickButtonListener;

/**
 * Reports the answer given in the rate dialog: rate now, remind later or never.
 */
public final class RateDialogButtonListener implements OnClickButtonListener {
    private final NavigationActivity activity;

    public RateDialogButtonListener(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickButton(int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            FirebaseEventsHelper.sendRateAcceptToRateEvent(activity.analytics);
        } else if (which == DialogInterface.BUTTON_NEUTRAL) {
            FirebaseEventsHelper.sendRateDidRemindLaterEvent(activity.analytics);
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            FirebaseEventsHelper.sendRateDeclineToRateEvent(activity.analytics);
        }
    }
}
