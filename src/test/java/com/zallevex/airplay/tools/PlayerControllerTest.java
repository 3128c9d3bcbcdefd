package com.zallevex.airplay.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.AirPlayStreamingService;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.hosts.AirPlayReceiver;

@RunWith(RobolectricTestRunner.class)
public class PlayerControllerTest {
    private AirPlayReceiver receiver;

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 20 seconds, idling the main looper between checks so callbacks posted
        // there are delivered. Unlike TvTestSupport.await, this version does not name what it
        // waits for.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** A device holding the AirPlay service, paired with the receiver's PIN. */
    private ConnectableDevice pairedDevice() throws Exception {
        ServiceDescription description = new ServiceDescription(AirPlayStreamingService.AIRPLAY_DISCOVERY_ID, "Bedroom", "127.0.0.1");
        description.setServiceID("AirPlayStreamingService");
        description.setFriendlyName("Bedroom");
        ConnectableDevice device = new ConnectableDevice(description);
        device.addService(new AirPlayStreamingService(description, new ServiceConfig("Bedroom")));
        device.addListener(new ConnectableDeviceListener() {
            @Override
            public void onDeviceReady(ConnectableDevice d) {
            }

            @Override
            public void onDeviceDisconnected(ConnectableDevice d, Error error) {
            }

            @Override
            public void onPairingRequired(ConnectableDevice d, DeviceService service, DeviceService.PairingType type) {
                // Pairing is answered automatically with the receiver's PIN, so connect can finish
                // without any test code stepping in.
                d.sendPairingKey(receiver.getPin());
            }

            @Override
            public void onCapabilityUpdated(ConnectableDevice d, List<String> added, List<String> removed) {
            }

            @Override
            public void onConnectionFailed(ConnectableDevice d, ServiceCommandError error) {
            }
        });
        device.connect();
        // Returns only once connected, so init always receives a device that is ready.
        await(device::isConnected);
        return device;
    }

    @Before
    public void startReceiver() throws Exception {
        // Binding to port 0 picks a free port. The try block closes the socket before the receiver
        // starts, which leaves the port free for whatever binds it next.
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            System.setProperty("connectsdk.airplay.port", String.valueOf(free.getLocalPort()));
        }
        // Created after the property is set, so the port is already published when the receiver is
        // built.
        receiver = new AirPlayReceiver("Bedroom");
        receiver.start();
    }

    @After
    public void stop() {
        // Resets the shared PlayerController before the next test takes it from getInstance.
        PlayerController.getInstance().reset();
        receiver.stop();
        System.clearProperty("connectsdk.airplay.port");
    }

    @Test
    public void playsTheVideoOnTheDeviceAndFollowsItsState() throws Exception {
        PlayerController player = PlayerController.getInstance();
        player.init(pairedDevice());
        SeekBar seekBar = new SeekBar(RuntimeEnvironment.getApplication());
        // The SeekBar is bound before play, so it can be updated from the state the controller
        // follows.
        player.bindSeekBars(seekBar);

        player.play(new VideoModel("http://127.0.0.1:8765/clip.mp4", "Clip"));
        await(player::isVideoPlaying);
        assertEquals("http://127.0.0.1:8765/clip.mp4", receiver.getUrl());
        assertTrue(player.isPlayingState());
        // The bar is updated asynchronously, so its maximum of 600 is polled rather than asserted
        // once.
        await(() -> seekBar.getMax() == 600);

        player.pause();
        // A receiver rate of 0 shows the pause reached the device. The controller's own playing
        // flag must then read false as well.
        await(() -> receiver.getRate() == 0);
        assertFalse(player.isVideoPlaying());

        player.stopPlaying();
        await(() -> receiver.getUrl() == null);
        // Stopping clears the receiver's URL, but the controller must still report that a video
        // was found.
        assertTrue(player.isVideoFound());
    }
}
