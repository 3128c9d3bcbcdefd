/*
 * Handles the dialog's report button. It builds a plain-text share intent with a fixed subject and
 * the ad info as its body, then opens the system chooser from the activity. The activity is held
 * weakly so the dialog does not keep it alive, and once it has been collected a click does
 * nothing.
 */
package ads.debugger;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * Report in the ad-info dialog: shares the ad's details, if the activity is still there.
 */
public class ReportClickListener implements DialogInterface.OnClickListener {
    public final AdDisplayHost host;
    public final WeakReference<Activity> activityRef;
    public final String adInfo;

    public ReportClickListener(AdDisplayHost host, WeakReference<Activity> activityRef, String adInfo) {
        this.host = host;
        this.activityRef = activityRef;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, "Creative report")
                .putExtra(Intent.EXTRA_TEXT, adInfo);
        // A null title gives the chooser its default heading. Wrapping the intent in a chooser
        // shows the picker even when the user has a default share app.
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
