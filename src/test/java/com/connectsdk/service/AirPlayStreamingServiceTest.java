/*
 * Tests AirPlayStreamingService against one AirPlayReceiver shared by both tests. startReceiver
 * picks a random loopback address and a free port on it, and publishes both through system
 * properties before starting the receiver. stopReceiver clears them. Device records the listener's
 * callbacks as strings and answers PIN requests. The first test pairs, plays, tracks state,
 * position and duration, stops, and then builds a second service from the saved config's JSON,
 * expecting no PIN. The second test sends a wrong PIN.
 */
package com.connectsdk.service;

import static com.connectsdk.service.TvTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.AirPlayStreamingServiceConfig;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.hosts.AirPlayReceiver;

@RunWith(RobolectricTestRunner.class)
public class AirPlayStreamingServiceTest {
    private static AirPlayReceiver receiver;
    private static String address;

    @BeforeClass
    public static void startReceiver() throws Exception {
        // an address and port of its own: other builds on this machine may run the stand-in too
        java.util.Random random = new java.util.Random();
        // The last octet is 1 + nextInt(254), i.e. 1..254, so it is never 0 or 255. Draws of 3,
        // 200 and 9 give 127.3.200.10.
        address = "127." + random.nextInt(256) + "." + random.nextInt(256) + "." + (1 + random.nextInt(254));
        System.setProperty("connectsdk.discovery.address", address);
        // The probe binds on that exact address with backlog 1. It closes when the try ends,
        // leaving the port free for the receiver.
        try (java.net.ServerSocket free = new java.net.ServerSocket(0, 1, java.net.InetAddress.getByName(address))) {
            System.setProperty("connectsdk.airplay.port", String.valueOf(free.getLocalPort()));
        }
        receiver = new AirPlayReceiver("Test receiver");
        receiver.start();
    }

    @AfterClass
    public static void stopReceiver() {
        receiver.stop();
        System.clearProperty("connectsdk.airplay.port");
        System.clearProperty("connectsdk.discovery.address");
    }

    /** Records what the service tells its device; answers a PIN request with the given PIN (null: the shown one). */
    private static class Device implements DeviceService.DeviceServiceListener {
        final List<String> events = new CopyOnWriteArrayList<>();
        /**
         * Null means the receiver's current PIN is sent.
         */
        String pin;

        @Override
        public void onConnectionSuccess(DeviceService service) {
            events.add("connected");
        }

        @Override
        public void onCapabilitiesUpdated(DeviceService service, List<String> added, List<String> removed) {
        }

        @Override
        public void onDisconnect(DeviceService service, Error error) {
            // A null error is recorded as "disconnected null", otherwise its message is recorded.
            events.add("disconnected " + (error == null ? null : error.getMessage()));
        }

        @Override
        public void onConnectionFailure(DeviceService service, Error error) {
            events.add("failed");
        }

        @Override
        public void onPairingRequired(DeviceService service, DeviceService.PairingType pairingType, Object pairingData) {
            events.add("pin");
            service.sendPairingKey(pin != null ? pin : receiver.getPin());
        }

        @Override
        public void onPairingFailed(DeviceService service, Error error) {
            events.add("pairing failed");
        }
    }

    private static AirPlayStreamingService service(ServiceConfig config, Device device) {
        AirPlayStreamingService service = new AirPlayStreamingService(
                new ServiceDescription("AirPlayStreamingService", "uuid-1", address), config);
        service.setListener(device);
        return service;
    }

    @Test
    public void pairsPlaysFollowsPlaybackAndReconnectsWithTheStoredToken() throws Exception {
        ServiceConfig config = new ServiceConfig("uuid-1");
        List<ServiceConfig> saved = new CopyOnWriteArrayList<>();
        // Every config the service saves is collected. The last one is checked for the token, and
        // the first one rebuilds the second service.
        config.setListener(saved::add);
        Device device = new Device();
        AirPlayStreamingService service = service(config, device);
        service.connect();
        await("connection", () -> device.events.contains("connected"));
        // Exact order: the PIN request came before connected, with no failure in between.
        assertEquals(List.of("pin", "connected"), device.events);
        assertTrue(service.isConnected());
        // the token reaches the listener that stores the config
        assertFalse(((AirPlayStreamingServiceConfig) saved.get(saved.size() - 1)).getAuthToken().isEmpty());

        List<MediaControl.PlayStateStatus> states = new CopyOnWriteArrayList<>();
        List<Long> positions = new CopyOnWriteArrayList<>();
        List<Long> durations = new CopyOnWriteArrayList<>();
        service.addPlayStateListener(new MediaControl.PlayStateListener() {
            @Override
            public void onSuccess(MediaControl.PlayStateStatus state) {
                states.add(state);
            }

            @Override
            public void onError(ServiceCommandError error) {
            }
        });
        service.addPositionListener(new MediaControl.PositionListener() {
            @Override
            public void onSuccess(Long position) {
                positions.add(position);
            }

            @Override
            public void onError(ServiceCommandError error) {
            }
        });
        service.addDurationListener(new MediaControl.DurationListener() {
            @Override
            public void onSuccess(Long duration) {
                durations.add(duration);
            }

            @Override
            public void onError(ServiceCommandError error) {
            }
        });
        List<Object> launched = new CopyOnWriteArrayList<>();
        // The media URL is only handed to the receiver and read back from it, so nothing needs to
        // serve it.
        service.playMedia(new MediaInfo("http://127.0.0.1:8765/v.mp4", "video/mp4", "Video", "desc"), false,
                new MediaPlayer.LaunchListener() {
                    @Override
                    public void onSuccess(MediaPlayer.MediaLaunchObject object) {
                        launched.add(object);
                    }

                    @Override
                    public void onError(ServiceCommandError error) {
                        launched.add(error);
                    }
                });
        await("playing", () -> states.contains(MediaControl.PlayStateStatus.Playing));
        assertTrue(launched.get(0) instanceof MediaPlayer.MediaLaunchObject);
        assertEquals("http://127.0.0.1:8765/v.mp4", receiver.getUrl());
        // The last duration reported is 600.
        assertEquals(600L, (long) durations.get(durations.size() - 1));

        service.pause(null);
        // Only the newest state counts, since earlier entries still include Playing.
        await("paused", () -> states.get(states.size() - 1) == MediaControl.PlayStateStatus.Paused);
        service.seek(120, null);
        // seek(120) is confirmed by the latest reported position reaching 120.
        await("position", () -> positions.get(positions.size() - 1) == 120L);
        service.stop(null);
        // stop clears the receiver's URL.
        await("stop", () -> receiver.getUrl() == null);
        service.disconnect();

        // a new service built from the stored config verifies with the token: no PIN asked
        Device again = new Device();
        // The config is rebuilt from the JSON of the first saved config, which must already hold
        // the token for the reconnection to skip the PIN.
        AirPlayStreamingService second = service(new ServiceConfig(saved.get(0).toJSONObject()), again);
        second.connect();
        await("reconnection", () -> again.events.contains("connected"));
        // Only "connected", with no "pin", shows the stored token was accepted.
        assertEquals(List.of("connected"), again.events);
        second.disconnect();
    }

    @Test
    public void wrongPinDisconnectsWithInvalidPinAndKeepsNoToken() throws Exception {
        Device device = new Device();
        device.pin = "wrong";
        AirPlayStreamingService service = service(new ServiceConfig("uuid-2"), device);
        service.connect();
        // Waits for exactly two events, then checks their order.
        await("two events", () -> device.events.size() == 2);
        // A wrong PIN ends as a disconnect with the message "Invalid PIN code.", not through
        // onPairingFailed.
        assertEquals(List.of("pin", "disconnected Invalid PIN code."), device.events);
        // A rejected PIN leaves no auth token in the service's config.
        assertNull(service.getAirPlayServiceConfig().getAuthToken());
        assertFalse(service.isConnected());
    }
}
