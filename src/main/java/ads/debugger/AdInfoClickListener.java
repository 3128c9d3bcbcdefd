/*
 * Builds a text summary of the host's current ad and shows it in a dialog when the view is
 * clicked. AdInfoBuilder collects the entries, and the dialog's Report button hands the same text,
 * the host and a weak activity reference to ReportClickListener.
 */
package ads.debugger;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import app.mediation.AdInfoSource;
import ads.debugger.tracking.Ad;
import ads.debugger.info.AdInfoBuilder;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class AdInfoClickListener implements View.OnClickListener {
    public final AdDisplayHost host;
    public final Activity activity;

    public AdInfoClickListener(AdDisplayHost host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdDisplayHost host = this.host;
        Activity activity = this.activity;
        // Throws NullPointerException for a null host before any builder work starts.
        Objects.requireNonNull(host);
        AdInfoBuilder builder = new AdInfoBuilder();
        Object ad = host.ad;
        // Any other ad type, including null, adds no ad entries, so only the muted entry appears.
        if (ad instanceof Ad) {
            Ad appLovinAd = (Ad) ad;
            builder.appendEntry("Network", "APPLOVIN", "");
            builder.appendAdSummary(appLovinAd);
            builder.appendAdDetails(appLovinAd);
        } else if (ad instanceof AdInfoSource) {
            builder.appendMediatedAd((AdInfoSource) ad);
        }
        builder.appendEntry("Muted", host.sdk.sdkSettings.isMuted(), "");
        final String adInfo = builder.toString();

        // The weak reference keeps the report action from holding the activity alive after the
        // dialog goes away.
        WeakReference<Activity> activityRef = new WeakReference<>(activity);

        new AlertDialog.Builder(activity)
                .setTitle("Ad Info")
                .setMessage(adInfo)
                .setNegativeButton("Close", null)
                .setPositiveButton("Report", new ReportClickListener(host, activityRef, adInfo))
                .show();
    }
}
