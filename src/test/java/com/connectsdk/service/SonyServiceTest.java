/*
 * Tests SonyService's PIN pairing, a rejected PIN and a connection to a TV that is not running.
 * The shared helper pairingRequested starts a SonyTvHost, connects, and returns once the service
 * has asked for a PIN, so each test continues from that point. The helper also stores the host in
 * the field that @After stops.
 */
package com.connectsdk.service;

import static com.connectsdk.service.TvTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.connectsdk.core.AppInfo;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.hosts.SonyTvHost;

@RunWith(RobolectricTestRunner.class)
public class SonyServiceTest {
    private SonyTvHost tv;

    @After
    public void stopTv() {
        if (tv != null) tv.stop();
    }

    @Test
    public void pairsWithPinThenSendsKeysTextAndLaunchesApps() throws Exception {
        TvTestSupport.Events events = new TvTestSupport.Events();
        SonyService sony = pairingRequested(events);
        sony.sendPairingKey(tv.getPin());
        // Waits for both the event and the isConnected flag, because either one alone could come
        // first.
        await("connection", () -> events.events.contains("connected") && sony.isConnected());

        // keys go out once the TV's remote codes have arrived
        await("volume up", () -> {
            // Calling volumeUp inside the polled condition resends it on every poll, which may be
            // every 20 ms, until the host logs it. Because of this, the host can receive more than
            // one VolumeUp.
            sony.volumeUp(null);
            return tv.received().contains("key VolumeUp");
        });
        sony.channelDown(null);
        sony.ok(null);
        sony.home(null);
        sony.powerOff(null);
        sony.sendText("hello");
        await("keys and text", () -> tv.received().containsAll(
                List.of("key ChannelDown", "key Confirm", "key Home", "key PowerOff", "text hello")));

        List<AppInfo> apps = TvTestSupport.requestAppList(sony);
        await("app list", () -> apps.size() == 2);
        // Assumes the second of the host's two apps is "Netflix"; that app is then launched by its
        // full AppInfo.
        assertEquals("Netflix", apps.get(1).getName());
        sony.launchAppWithInfo(apps.get(1), null);
        // The launch is checked by the app id the service sent, taken from the list entry rather
        // than a literal.
        await("launch", () -> tv.received().contains("launch " + apps.get(1).getId()));
    }

    @Test
    public void wrongPinFailsAndLeavesTheServiceUnconnected() throws Exception {
        TvTestSupport.Events events = new TvTestSupport.Events();
        SonyService sony = pairingRequested(events);
        // "9999" differs from the host's PIN of "0123". The service must report a connection
        // failure, not a connection, and must stay unconnected.
        sony.sendPairingKey("9999");
        await("failure", () -> events.events.contains("failure " + SonyService.SONY_ERROR_CONNECT_DURING_PAIRING));
        assertFalse(sony.isConnected());
    }

    @Test
    public void aTvThatIsOffFailsTheConnection() {
        TvTestSupport.Events events = new TvTestSupport.Events();
        // No host is started at this random loopback address, so nothing answers the connection
        // attempt. The field tv stays null, so stopTv has nothing to stop.
        SonyService sony = new SonyService(TvTestSupport.description(SonyService.ID, "KD-55X85J"), new ServiceConfig("sony"));
        sony.setListener(events);
        sony.connect();
        await("failure", () -> events.events.contains("failure " + SonyService.SONY_ERROR_CONNECT_FAILED));
    }

    /** Starts the Sony stand-in and connects to it, up to the TV asking for its PIN. */
    private SonyService pairingRequested(TvTestSupport.Events events) throws Exception {
        ServiceDescription description = TvTestSupport.description(SonyService.ID, "KD-55X85J");
        // Assigns the field here so that stopTv can shut the host down in every test that uses
        // this helper.
        tv = new SonyTvHost(description.getIpAddress(), "0123");
        tv.start();
        SonyService sony = new SonyService(description, new ServiceConfig("sony"));
        sony.setServiceDescription(description);
        sony.setListener(events);
        sony.connect();
        await("pairing request", () -> events.events.contains("pairing PIN_CODE"));
        return sony;
    }
}
