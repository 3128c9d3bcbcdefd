/*
 * Drives the launched app end to end against a local AirPlayReceiver host: discovery finds it by a
 * name unique to the run, a wrong PIN makes pairing retry with a new one, a listed video is played
 * and controlled, and a relaunch reconnects without pairing again. startReceiver picks a random
 * loopback address and a free port and sets both as system properties before the receiver starts.
 * The test polls through waitFor, which runs the main looper between checks so work posted there
 * can progress while it waits.
 */
package app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.history.VideoAdapter;

import com.connectsdk.device.ConnectableDevice;
import com.zallevex.airplay.AirPlayApplication;
import com.zallevex.airplay.R;
import com.zallevex.airplay.tools.PlayerController;
import com.zallevex.airplay.tools.VideoModel;
import com.zallevex.airplay.ui.NavigationActivity;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import stubs.hosts.AirPlayReceiver;

/** The casting job from the launched app: find the receiver, pair by PIN (a wrong one first), play a detected video. */
@RunWith(RobolectricTestRunner.class)
public class CastingTest {
    /**
     * Started fresh for each test and stopped in stopReceiver; the test reads its PIN, URL, rate,
     * position and request log.
     */
    private AirPlayReceiver receiver;
    /**
     * Includes the port, so it differs from run to run and lets the discovery check below ignore
     * receivers that other builds advertise.
     */
    private String name;
    /**
     * Reassigned on each relaunch, so stopReceiver tears down whichever activity is current at the
     * end.
     */
    private ActivityController<NavigationActivity> launched;

    @Before
    public void startReceiver() throws Exception {
        // an address and port of its own: other builds on this machine may advertise receivers on loopback too
        Random random = new Random();
        // The last octet is drawn from 1..254, so it is never 0 or 255; for example draws of 10,
        // 20 and 5 give 127.10.20.6.
        String address = "127." + random.nextInt(256) + "." + random.nextInt(256) + "." + (1 + random.nextInt(254));
        System.setProperty("connectsdk.discovery.address", address);
        // Port 0 lets the system choose a free port on that address; closing the socket at the end
        // of the try releases it for the receiver.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName(address))) {
            System.setProperty("connectsdk.airplay.port", String.valueOf(free.getLocalPort()));
            name = "Cast test " + free.getLocalPort();
        }
        // Static state survives between tests, so it is cleared here: no connected device and a
        // reset player, as on a first launch.
        AirPlayApplication.connectedDevice = null;
        PlayerController.getInstance().reset();
        receiver = new AirPlayReceiver(name);
        receiver.start();
    }

    @After
    public void stopReceiver() {
        // Only a test that got as far as connecting leaves a device to disconnect.
        if (AirPlayApplication.connectedDevice != null) AirPlayApplication.connectedDevice.disconnect();
        launched.pause().stop().destroy();
        // The player is a singleton shared by all tests, so its listener is dropped to keep no
        // reference to this test's screen.
        PlayerController.getInstance().removeListener();
        receiver.stop();
        // Cleared only after the receiver is stopped, so later tests do not inherit this run's
        // address and port.
        System.clearProperty("connectsdk.airplay.port");
        System.clearProperty("connectsdk.discovery.address");
    }

    @Test
    public void receiverIsFoundPairedAfterAWrongPinAndPlaysTheTappedVideo() throws Exception {
        launched = Robolectric.buildActivity(NavigationActivity.class).setup();
        NavigationActivity activity = launched.get();
        // first launch: the welcome screen, then discovery
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // waitFor keeps polling while the check returns null, so the loop returns the matching
        // device or null; only the friendly name of this run counts.
        ConnectableDevice device = waitFor(() -> {
            for (ConnectableDevice each : activity.getDiscoveredDevicesList()) {
                if (name.equals(each.getFriendlyName())) return each;
            }
            return null;
        });
        DeviceDiscoveryFragment discovery = (DeviceDiscoveryFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.content);
        activity.onDeviceSelected(device);
        // The PIN is read only once the pairing view is visible, that is after the receiver was
        // asked to start pairing.
        String shown = waitFor(() -> discovery.pairingView.getVisibility() == View.VISIBLE ? receiver.getPin() : null);

        // Picks a PIN that cannot match: "1111" when the receiver shows "0000", otherwise "0000".
        // No confirm step follows, so the test relies on the text change alone to submit it.
        discovery.pinView.setText(shown.equals("0000") ? "1111" : "0000");
        // the retry asks the receiver for a new PIN
        waitFor(() -> discovery.pairingRetryGroup.getVisibility() == View.VISIBLE
                && receiver.getRequests().stream().filter("POST /pair-pin-start"::equals).count() == 2
                && receiver.getPin() != null ? true : null);
        // The PIN the receiver issued for the retry, not the first one.
        discovery.pinView.setText(receiver.getPin());
        waitFor(() -> device.isConnected() && activity.deviceNameText.getText().length() > 0 ? true : null);
        assertEquals("Connected to " + name, activity.deviceNameText.getText().toString());
        // The preference remembers the device, which the relaunch below uses to reconnect by
        // itself.
        assertEquals(device.getId(), activity.getAirPlayApplication().getPreferences().getString("RECENT_DEVICE_ID", null));

        // Puts a video into the player's list directly, as though it had been detected in a page,
        // so it shows at position 0.
        PlayerController.getInstance().addVideoListToPlay(List.of(new VideoModel("http://127.0.0.1:8765/clip.mp4", "Clip")));
        idle();
        RecyclerView list = activity.detectedVideosList;
        // A RecyclerView creates view holders only during layout, so measuring and laying it out
        // at 1080x1920 makes the holder at position 0 exist for the lookup below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ((VideoAdapter.VideoViewHolder) list.findViewHolderForAdapterPosition(0)).playButton.performClick();
        // not premium, ads enabled: an interstitial is asked for first (the stand-in has none to show)
        assertTrue(activity.isAdsActive);
        idle();
        // The failed ad show is logged under the tag "FA"; this proves the ad path ran before
        // playback is checked.
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(log -> log.msg.contains("ADS_SHOW_FAILED")));
        // waitFor returns the URL as soon as the receiver has one.
        waitFor(() -> receiver.getUrl());
        assertEquals("http://127.0.0.1:8765/clip.mp4", receiver.getUrl());
        waitFor(() -> activity.playerTitle.getText().toString().equals("Now playing Clip") ? true : null);
        waitFor(() -> PlayerController.getInstance().isVideoPlaying() ? true : null);

        // the player's controls reach the receiver
        PlayerController.getInstance().pause();
        PlayerController.getInstance().seek(90);
        // A rate of 0 is the receiver's paused state, and 90 is the position the seek sent.
        waitFor(() -> receiver.getRate() == 0 && receiver.getPosition() == 90 ? true : null);
        PlayerController.getInstance().stop();
        // Stopping playback clears the receiver's URL.
        waitFor(() -> receiver.getUrl() == null ? true : null);

        // the next launch reconnects to the remembered receiver by itself, with the stored token
        launched.pause().stop().destroy();
        assertNull(PlayerController.getInstance().playerControllerListener); // the closed screen gets no player updates
        // Disconnecting and clearing the static device makes the next launch start unconnected, so
        // any connection it shows is one it made itself.
        device.disconnect();
        idle();
        AirPlayApplication.connectedDevice = null;
        launched = Robolectric.buildActivity(NavigationActivity.class).setup();
        NavigationActivity next = launched.get();
        waitFor(() -> device.isConnected() && next.deviceNameText.getText().length() > 0 ? true : null);
        // Still two pairing starts, the first one and the retry, so the reconnect did not pair
        // again.
        assertEquals(2, receiver.getRequests().stream().filter("POST /pair-pin-start"::equals).count());

        // a recreated screen (a rotation) hears the device: a disconnect from its drawer shows discovery
        launched.recreate();
        NavigationActivity recreated = launched.get();
        recreated.findViewById(R.id.btn_disconnect).performClick();
        // The check yields true or null because waitFor treats any non-null value, false included,
        // as done.
        waitFor(() -> recreated.getSupportFragmentManager().findFragmentById(R.id.content) instanceof DeviceDiscoveryFragment ? true : null);
    }

    /**
     * Runs the tasks that are due on the main looper now, without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Tries up to 400 times, 50 ms apart, which is about 20 s plus the looper work, and returns
     * the first non-null value; a check that returns false would end the wait, so checks map false
     * to null.
     */
    private static <T> T waitFor(Callable<T> check) throws Exception {
        for (int i = 0; i < 400; i++) {
            idle();
            T value = check.call();
            if (value != null) return value;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
