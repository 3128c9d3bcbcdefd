/*
 * A started-only service whose lifecycle methods only log. While it is started, the process
 * hosting it is kept as a service process.
 */
package com.zallevex.airplay.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.zallevex.airplay.tools.LogUtils;

/**
 * Started while a video plays on the TV and stopped on disconnect: a started service keeps the
 * app's process running while the user is elsewhere. It binds to nothing.
 */
public class AndroidAirPlayService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.LOGV("AndroidAirPlayService started");
        // START_NOT_STICKY: if the system kills the process, the service is not recreated until
        // someone starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        LogUtils.LOGV("AndroidAirPlayService stopped");
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses every bind request.
        return null;
    }
}
