/*
 * Connects an AndroidTVService to a local AdbDeviceHost on a random loopback address and checks
 * that keys, text, the app list and an app launch reach the host as the commands it records.
 * Stopping the host must then be reported as a disconnect. The listener's events and the host's
 * received list are polled with TvTestSupport.await, which runs the main looper between checks.
 */
package com.connectsdk.service;

import static com.connectsdk.service.TvTestSupport.await;
import static org.junit.Assert.assertEquals;

import com.connectsdk.core.AppInfo;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.hosts.AdbDeviceHost;

@RunWith(RobolectricTestRunner.class)
public class AndroidTVServiceTest {
    private AdbDeviceHost tv;

    @After
    public void stopTv() {
        if (tv != null) tv.stop();
    }

    @Test
    public void connectsOverAdbThenSendsKeysTextAndLaunchesApps() throws Exception {
        DiscoveryManager.init(RuntimeEnvironment.getApplication());
        ServiceDescription description = TvTestSupport.description(AndroidTVService.ID, "SHIELD");
        // The host listens on the description's address, so the service reaches it there.
        tv = new AdbDeviceHost(description.getIpAddress());
        tv.start();
        AndroidTVService androidTv = new AndroidTVService(description, new ServiceConfig("atv"));
        TvTestSupport.Events events = new TvTestSupport.Events();
        androidTv.setListener(events);

        androidTv.connect();
        await("connection", () -> events.events.contains("connected"));
        androidTv.volumeUp(null);
        androidTv.channelDown(null);
        androidTv.ok(null);
        androidTv.home(null);
        androidTv.next(null);
        // The apostrophe is shell-quoted: 'it' closes the quote, \' adds a literal quote, and 's'
        // reopens it, giving 'it'\''s'.
        androidTv.sendText("it's");
        // containsAll ignores order, so only the presence of each command is checked.
        await("keys and text", () -> tv.received().containsAll(List.of("key accepted", "open shell:",
                "input keyevent 24", "input keyevent 167", "input keyevent 66", "input keyevent 3",
                "input keyevent 87", "input text 'it'\\''s'")));

        List<AppInfo> apps = TvTestSupport.requestAppList(androidTv);
        // Waits for three of the ids because the list arrives in pieces; the exact set is asserted
        // next.
        await("app list", () -> apps.stream().map(AppInfo::getId).collect(Collectors.toSet()).containsAll(List.of("com.hulu.plus", "com.example.tvgame", AdbTVService.COM_NETFLIX_NINJA)));
        // the list comes in pieces, but names only whole
        assertEquals(Set.of("com.hulu.plus", "com.example.tvgame", AdbTVService.COM_GOOGLE_ANDROID_YOUTUBE_TV,
                AdbTVService.COM_NETFLIX_NINJA, AdbTVService.COM_ANDROID_AMAZON_PRIME, AdbTVService.COM_GOOGLE_ANDROID_MUSIC),
                apps.stream().map(AppInfo::getId).collect(Collectors.toSet()));
        androidTv.launchHulu(null, null);
        await("launch", () -> tv.received().contains("am start com.hulu.plus/.MainActivity"));

        tv.stop(); // the TV goes off
        // Passes only when the listener heard the disconnect and the service also reports itself
        // unconnected.
        await("disconnection", () -> events.events.contains("disconnected") && !androidTv.isConnected());
    }
}
