/*
 * Pairs a PhilipsAndroidService with a local PhilipsAndroidTvHost that requires the PIN "5678".
 * connect must raise a PIN_CODE pairing request, sendPairingKey answers with the host's PIN, and
 * the keys sent afterwards must reach the host under its own key names. The process-wide HTTPS
 * socket factory and hostname verifier are captured before connect, so the test can check
 * afterwards that they are the same objects.
 */
package com.connectsdk.service;

import static com.connectsdk.service.TvTestSupport.await;
import static org.junit.Assert.assertSame;

import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.hosts.PhilipsAndroidTvHost;

@RunWith(RobolectricTestRunner.class)
public class PhilipsAndroidServiceTest {
    private PhilipsAndroidTvHost tv;

    @After
    public void stopTv() {
        if (tv != null) tv.stop();
    }

    @Test
    public void pairsWithPinThenSendsDigestAuthenticatedKeys() throws Exception {
        ServiceDescription description = TvTestSupport.description(PhilipsAndroidService.ID, "55OLED806");
        // The PIN the host expects, read back below through getPin.
        tv = new PhilipsAndroidTvHost(description.getIpAddress(), "5678");
        tv.start();
        PhilipsAndroidService philips = new PhilipsAndroidService(description, new ServiceConfig("philips-android"));
        philips.setServiceDescription(description);
        TvTestSupport.Events events = new TvTestSupport.Events();
        philips.setListener(events);

        // Captured before connect, so any change the pairing or the keys make to the defaults
        // would show in the checks below.
        SSLSocketFactory appSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HostnameVerifier appHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        philips.connect();
        await("pairing request", () -> events.events.contains("pairing PIN_CODE"));
        philips.sendPairingKey(tv.getPin());
        await("connection", () -> events.events.contains("connected"));
        philips.volumeUp(null);
        philips.channelDown(null);
        philips.ok(null);
        philips.home(null);
        // powerOff reaches the host as the key Standby.
        philips.powerOff(null);
        await("keys", () -> tv.received().containsAll(List.of("paired", "key VolumeUp", "key ChannelStepDown",
                "key Confirm", "key Home", "key Standby")));
        // the TV's self-signed certificate is accepted for its own requests only, not for the app's other HTTPS
        assertSame(appSocketFactory, HttpsURLConnection.getDefaultSSLSocketFactory());
        assertSame(appHostnameVerifier, HttpsURLConnection.getDefaultHostnameVerifier());
    }
}
