package app.browser;

import c.k.b.e.a.a_2;

import com.zallevex.airplay.tools.LogUtils;
import com.zallevex.airplay.ui.NavigationActivity;

public final class RemoteConfigFetcher {

    public final NavigationActivity activity;

    public RemoteConfigFetcher(NavigationActivity activity) {
        this.activity = activity;
    }

    public final void onRemoteConfigFetched(c.k.b.e.h.g_2 task) {
        NavigationActivity activity = this.activity;

        // Work is done only when task.l() is true; otherwise nothing happens, not even a log line.
        if (task.l()) {
            LogUtils.LOGD("fetchFirebaseRemoteConfig: Success!");

            // remoteConfig is read from the activity each time this runs.
            c.k.e.v.f_2 remoteConfig = activity.remoteConfig;

            c.k.b.e.h.g_2<c.k.e.v.p.f_2> getBannerAd = remoteConfig.d.b();
            c.k.b.e.h.g_2<c.k.e.v.p.f_2> getAppodeal = remoteConfig.e.b();

            a_2.T(getBannerAd, getAppodeal)
                    .g(remoteConfig.c_5, new c.k.e.v.b_2(remoteConfig, getBannerAd, getAppodeal));
        }
    }

}
