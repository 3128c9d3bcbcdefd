/*
 * Runs discovery end to end against an AirPlayReceiver named "Living Room" on this machine. Setup
 * reserves a free port for connectsdk.airplay.port and starts the receiver. It then registers
 * AirPlayStreamingService with zeroconf discovery, turns pairing on and waits until the device is
 * added. The test connects, answers the PIN request with the receiver's own PIN and checks the
 * ready and disconnected events. added and events are CopyOnWriteArrayLists because callbacks
 * arrive on other threads while the test thread polls them.
 */
package com.connectsdk.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.discovery.provider.ZeroconfDiscoveryProvider;
import com.connectsdk.service.AirPlayStreamingService;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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
public class DiscoveryTest {
    private AirPlayReceiver receiver;
    private DiscoveryManager manager;
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final List<ConnectableDevice> added = new CopyOnWriteArrayList<>();

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Waits up to 20 seconds and fails through the assertion. Each round runs main-looper
        // tasks, so callbacks posted there can fire.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** The device of this test's receiver (other builds on this machine may advertise theirs). */
    private ConnectableDevice livingRoom() {
        // Returns null until the receiver's device has been added, which the setup's await relies
        // on.
        for (ConnectableDevice device : added) if ("Living Room".equals(device.getFriendlyName())) return device;
        return null;
    }

    @Before
    public void advertiseAndDiscover() throws Exception {
        // Port 0 asks the OS for a free port. The socket closes when the try ends, so the receiver
        // can bind that port.
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            // Set before the receiver starts and cleared in stop, so the setting does not leak
            // into later tests.
            System.setProperty("connectsdk.airplay.port", String.valueOf(free.getLocalPort()));
        }
        receiver = new AirPlayReceiver("Living Room");
        receiver.start();
        // as BaseActivity.onCreate and NavigationActivity.onStart do
        DiscoveryManager.init(RuntimeEnvironment.getApplication());
        manager = DiscoveryManager.getInstance();
        manager.registerDeviceService(AirPlayStreamingService.class, ZeroconfDiscoveryProvider.class);
        manager.addListener(new DiscoveryManagerListener() {
            @Override
            public void onDeviceAdded(DiscoveryManager m, ConnectableDevice device) {
                added.add(device);
            }

            @Override
            public void onDeviceUpdated(DiscoveryManager m, ConnectableDevice device) {
            }

            @Override
            public void onDeviceRemoved(DiscoveryManager m, ConnectableDevice device) {
            }

            @Override
            public void onDiscoveryFailed(DiscoveryManager m, ServiceCommandError error) {
            }
        });
        // The test expects connect to raise a PIN_CODE pairing request at this level before the
        // device is ready.
        manager.setPairingLevel(DiscoveryManager.PairingLevel.ON);
        manager.start();
        await(() -> livingRoom() != null);
    }

    @After
    public void stop() {
        manager.stop();
        receiver.stop();
        System.clearProperty("connectsdk.airplay.port");
    }

    @Test
    public void receiverAdvertisedOnLoopbackIsAddedWithTheAirPlayServiceAndPairs() throws Exception {
        ConnectableDevice device = livingRoom();
        // The receiver advertises on loopback, so the discovered device's address is 127.0.0.1.
        assertEquals("127.0.0.1", device.getIpAddress());
        assertTrue(device.getCapability(MediaPlayer.class) instanceof AirPlayStreamingService);

        // connecting asks for the PIN, and the device is ready once it is given
        device.addListener(new ConnectableDeviceListener() {
            @Override
            public void onDeviceReady(ConnectableDevice d) {
                events.add("ready");
            }

            @Override
            public void onDeviceDisconnected(ConnectableDevice d, Error error) {
                events.add("disconnected");
            }

            @Override
            public void onPairingRequired(ConnectableDevice d, DeviceService service, DeviceService.PairingType type) {
                events.add("pin " + type);
                // The PIN is taken from the receiver and sent back from inside the callback, so
                // the connection continues without the test thread stepping in.
                d.sendPairingKey(receiver.getPin());
            }

            @Override
            public void onCapabilityUpdated(ConnectableDevice d, List<String> added, List<String> removed) {
            }

            @Override
            public void onConnectionFailed(ConnectableDevice d, ServiceCommandError error) {
                events.add("failed");
            }
        });
        device.connect();
        await(() -> events.contains("ready"));
        // Exact list equality also shows that no "failed" or "disconnected" event came before
        // ready.
        assertEquals(List.of("pin PIN_CODE", "ready"), events);
        assertTrue(device.isConnected());
        device.disconnect();
        // disconnect is confirmed by the listener's event, not just by the call returning.
        await(() -> events.contains("disconnected"));
    }
}
