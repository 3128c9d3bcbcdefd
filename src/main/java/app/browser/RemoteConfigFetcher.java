package app.browser;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.zallevex.airplay.tools.LogUtils;
import com.zallevex.airplay.ui.NavigationActivity;

public final class RemoteConfigFetcher implements OnCompleteListener<Void> {

    public final NavigationActivity activity;

    public RemoteConfigFetcher(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        NavigationActivity activity = this.activity;

        // Work is done only when task.isSuccessful() is true; otherwise nothing happens, not even a log line.
        if (task.isSuccessful()) {
            LogUtils.LOGD("fetchFirebaseRemoteConfig: Success!");

            // remoteConfig is read from the activity each time this runs.
            activity.remoteConfig.activate();
        }
    }

}
