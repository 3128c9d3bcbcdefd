package com.connectsdk.service;

import static com.connectsdk.service.TvTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.connectsdk.core.AppInfo;
import com.connectsdk.service.config.SamsungServiceConfig;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.hosts.SamsungHJTvHost;
import stubs.hosts.SamsungTizenTvHost;
import stubs.hosts.TvStandIn;

@RunWith(RobolectricTestRunner.class)
public class SamsungServiceTest {
    /**
     * Typed as the common TvStandIn so that either host kind can be stopped in stopTv.
     */
    private TvStandIn tv;

    @After
    public void stopTv() {
        if (tv != null) tv.stop();
    }

    @Test
    public void tizenConnectsWithTheAllowPromptThenWithItsTokenAndRemoteControls() throws Exception {
        ServiceDescription description = TvTestSupport.description(SamsungService.ID, "UE43RU7100");
        SamsungTizenTvHost host = new SamsungTizenTvHost(description.getIpAddress());
        tv = host;
        host.start();
        SamsungService samsung = new SamsungService(description, new ServiceConfig("samsung"));
        samsung.setServiceDescription(description);
        TvTestSupport.Events events = new TvTestSupport.Events();
        samsung.setListener(events);

        samsung.connect();
        await("connection", () -> events.events.contains("connected"));
        // The prompt must be the very first event, which shows that pairing happened before the
        // connection was reported.
        assertEquals("pairing FIRST_SCREEN", events.events.get(0));
        samsung.volumeUp(null);
        samsung.channelDown(null);
        samsung.home(null);
        samsung.sendText("hello");
        samsung.move(10, 5);
        samsung.click();
        samsung.launchApp("111299001912", null);
        // move(10, 5) must reach the host as "mouse Move 10,5", and click() must reach it as an
        // Enter key press.
        await("remote control", () -> host.received().containsAll(List.of("key Click KEY_VOLUP", "key Click KEY_CHDOWN",
                "key Click KEY_HOME", "text hello", "mouse Move 10,5", "key Click KEY_ENTER", "launch 111299001912")));
        List<AppInfo> apps = TvTestSupport.requestAppList(samsung);
        await("app list", () -> apps.size() == 2);
        // Assumes the host returns "YouTube" first in its two-app list.
        assertEquals("YouTube", apps.get(0).getName());

        // The cast only works if the service has replaced its plain ServiceConfig with a
        // SamsungServiceConfig by now. The token is read before disconnecting, so the value the
        // second connect should present is known.
        String token = ((SamsungServiceConfig) samsung.getServiceConfig()).getToken();
        samsung.disconnect();
        // The event list is cleared so the checks below only see the reconnection; otherwise the
        // first run's prompt and "connected" would satisfy them.
        events.events.clear();
        samsung.connect();
        await("second connection", () -> events.events.contains("connected"));
        assertFalse(events.events.contains("pairing FIRST_SCREEN"));
        // The last line the host logged must be the token connect. This shows the saved token is
        // sent after the disconnect.
        assertEquals("connect with token " + token, host.received().get(host.received().size() - 1));
    }

    @Test
    public void hjSeriesPairsWithPinThenSendsEncryptedKeys() throws Exception {
        ServiceDescription description = TvTestSupport.description(SamsungService.ID, "UE40H6400");
        // The host accepts "4321", which the test reads back through getPin.
        SamsungHJTvHost host = new SamsungHJTvHost(description.getIpAddress(), "4321");
        tv = host;
        host.start();
        SamsungService samsung = new SamsungService(description, new ServiceConfig("samsung-hj"));
        samsung.setServiceDescription(description);
        TvTestSupport.Events events = new TvTestSupport.Events();
        samsung.setListener(events);

        samsung.connect();
        await("pairing request", () -> events.events.contains("pairing PIN_CODE"));
        samsung.sendPairingKey(host.getPin());
        await("connection", () -> events.events.contains("connected"));
        samsung.volumeUp(null);
        samsung.sendText("hi");
        // The host also logs its own pairing and registration steps; containsAll checks them
        // together with the key and text.
        await("key and text", () -> host.received().containsAll(List.of("pairing step 2", "pin page closed",
                "registerPush", "key Click KEY_VOLUP", "text hi")));
    }
}
