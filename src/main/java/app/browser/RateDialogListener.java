/*
 * Records which button the user picked in the rating prompt: it logs the choice and sends a
 * matching analytics event through the activity's analytics object.
 */
package app.browser;

import android.content.DialogInterface;

import com.zallevex.airplay.tools.FirebaseEventsHelper;
import com.zallevex.airplay.tools.LogUtils;
import com.zallevex.airplay.ui.NavigationActivity;

import hotchemi.android.rate.OnClickButtonListener;

final class RateDialogListener implements OnClickButtonListener {
    private final NavigationActivity activity;
    RateDialogListener(NavigationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClickButton(int which) {
        // Neutral means remind later, negative means decline and positive means rate now. Any
        // other value falls through the switch with no log and no event, so each press sends at
        // most one event.
        switch(which) {
            case DialogInterface.BUTTON_NEUTRAL: {
                LogUtils.LOGD("Remind me later pressed");
                FirebaseEventsHelper.sendRateDidRemindLaterEvent(activity.analytics);
                break;
            }
            case DialogInterface.BUTTON_NEGATIVE: {
                LogUtils.LOGD("No, Thanks pressed");
                FirebaseEventsHelper.sendRateDeclineToRateEvent(activity.analytics);
                break;
            }
            case DialogInterface.BUTTON_POSITIVE: {
                LogUtils.LOGD("Rate it now pressed");
                FirebaseEventsHelper.sendRateAcceptToRateEvent(activity.analytics);
                break;
            }
        }
    }

}
