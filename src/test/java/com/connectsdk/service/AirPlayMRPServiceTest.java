/*
 * Tests AirPlayMRPService against an AppleTvHost that records every ProtocolMessage it receives.
 * connect starts the host only on its first call, then builds a new service from the same
 * description and config with a TvTestSupport.Events recorder. Because the host is reused, its
 * paired-clients list survives reconnections. The main test follows a fixed order: PIN pairing,
 * keys, text, touch and seek, now-playing, then reconnection with the stored pairing, and finally
 * failure once the host forgets it. stop disconnects and stops whatever the test created.
 */
package com.connectsdk.service;

import static com.connectsdk.service.TvTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.TextInputStatusInfo;
import com.connectsdk.service.airplay.protobuf.CommandInfoOuterClass;
import com.connectsdk.service.airplay.protobuf.ProtocolMessageOuterClass.ProtocolMessage;
import com.connectsdk.service.airplay.protobuf.SendCommandMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.SendHIDEventMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.SendVirtualTouchEventMessageOuterClass;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.AirPlayMRPServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.hosts.AppleTvHost;

@RunWith(RobolectricTestRunner.class)
public class AirPlayMRPServiceTest {
    private AppleTvHost tv;
    private AirPlayMRPService service;
    private ServiceDescription description;

    @After
    public void stop() {
        // The null checks cover unreachableDeviceIsReported, which never creates tv, and tests
        // that fail before service is set.
        if (service != null) service.disconnect();
        if (tv != null) tv.stop();
    }

    private TvTestSupport.Events connect(AirPlayMRPServiceConfig config) throws Exception {
        // Later calls reuse the running host, so pairings it stored stay visible on the next
        // connection.
        if (tv == null) {
            description = TvTestSupport.description(AirPlayMRPService.ID, "AppleTV");
            description.setPort(AppleTvHost.PORT);
            tv = new AppleTvHost(description.getIpAddress());
            tv.start();
        }
        // Each call replaces the service field. stop only disconnects the latest one, so earlier
        // services are disconnected by the test itself.
        service = new AirPlayMRPService(description, config);
        TvTestSupport.Events events = new TvTestSupport.Events();
        service.setListener(events);
        service.connect();
        return events;
    }

    /** "usagePage:usage down|up" of each HID event the TV received. */
    private List<String> keys() {
        // Each HID message's bytes are read at fixed offsets into the javadoc's format. & 0xff
        // makes the signed byte unsigned, so -116 prints as "8c".
        return tv.getReceived().stream().filter(m -> m.getType() == ProtocolMessage.Type.SEND_HID_EVENT_MESSAGE)
                .map(m -> m.getExtension(SendHIDEventMessageOuterClass.sendHIDEventMessage).getHidEventData().toByteArray())
                .map(d -> d[44] + ":" + Integer.toHexString(d[46] & 0xff) + (d[48] == 1 ? " down" : " up"))
                .collect(Collectors.toList());
    }

    @Test
    public void pairsWithPinThenSendsKeysTextTouchSeekAndReadsNowPlaying() throws Exception {
        AirPlayMRPServiceConfig config = new AirPlayMRPServiceConfig("mrp");
        TvTestSupport.Events events = connect(config);
        // The recorder reports "pairing PIN_CODE" first. The PIN comes from the host, and
        // connected follows once it is sent.
        await("pairing request", () -> events.events.contains("pairing PIN_CODE"));
        service.sendPairingKey(tv.getPin());
        await("connection", () -> events.events.contains("connected"));
        assertEquals(1, tv.getPairedClients().size());

        service.up(null);
        service.ok(null);
        // up() and ok() each produce a down event then an up event, in call order.
        await("keys", () -> keys().equals(List.of("1:8c down", "1:8c up", "1:89 down", "1:89 up")));

        AtomicReference<TextInputStatusInfo> keyboard = new AtomicReference<>();
        service.subscribeTextInputStatus(new TextInputControl.TextInputStatusListener() {
            @Override
            public void onSuccess(TextInputStatusInfo info) {
                keyboard.set(info);
            }

            @Override
            public void onError(ServiceCommandError error) {
            }
        });
        service.sendText("abc");
        service.sendDelete();
        // "abc" followed by one delete leaves "ab" on the host. Waiting for a keyboard status as
        // well shows the subscription delivered an update.
        await("text", () -> keyboard.get() != null && "ab".equals(tv.getText()));

        service.connectMouse();
        // move is only sent once the touch pad is enabled, hence the wait before it.
        await("touch pad", service::touchEnabled);
        service.move(10, 20);
        service.seek(42, null);
        // The seek command is sent after the touch move, so once it arrives both messages can be
        // looked up. move(10, 20) gives y 20.0, and seek(42) gives playback position 42.0.
        await("touch and seek", () -> tv.getReceived().stream().anyMatch(m -> m.getType() == ProtocolMessage.Type.SEND_COMMAND_MESSAGE));
        ProtocolMessage touch = tv.getReceived().stream()
                .filter(m -> m.getType() == ProtocolMessage.Type.SEND_VIRTUAL_TOUCH_EVENT_MESSAGE).findFirst().get();
        assertEquals(20.0, touch.getExtension(SendVirtualTouchEventMessageOuterClass.sendVirtualTouchEventMessage).getEvent().getY(), 0);
        ProtocolMessage seek = tv.getReceived().stream()
                .filter(m -> m.getType() == ProtocolMessage.Type.SEND_COMMAND_MESSAGE).findFirst().get();
        SendCommandMessageOuterClass.SendCommandMessage command = seek.getExtension(SendCommandMessageOuterClass.sendCommandMessage);
        assertEquals(CommandInfoOuterClass.Command.SeekToPlaybackPosition, command.getCommand());
        assertEquals(42.0, command.getOptions().getPlaybackPosition(), 0);

        AtomicReference<MediaInfo> playing = new AtomicReference<>();
        service.subscribeMediaInfo(new MediaPlayer.MediaInfoListener() {
            @Override
            public void onSuccess(MediaInfo info) {
                playing.set(info);
            }

            @Override
            public void onError(ServiceCommandError error) {
            }
        });
        // The title and the description are read back from "Song" and "Band". Duration 200.5 comes
        // back as 200, so the fraction is dropped.
        tv.setNowPlaying("Song", "Band", 200.5, 12, true);
        await("now playing", () -> playing.get() != null && "Song".equals(playing.get().getTitle()));
        assertEquals("Band", playing.get().getDescription());
        assertEquals(200, playing.get().getDuration());

        // a stored pairing is verified on the next connection, with no PIN
        service.disconnect();
        // The disconnected event is awaited before connect replaces the service, so the old
        // session is closed first.
        await("disconnect", () -> events.events.contains("disconnected"));
        TvTestSupport.Events again = connect(config);
        await("reconnection", () -> again.events.contains("connected"));
        // No pairing event at all, so the pairing kept in config was verified without a PIN.
        assertTrue(again.events.stream().noneMatch(e -> e.startsWith("pairing")));

        // a pairing the device no longer knows fails the verification
        service.disconnect();
        // Emptying the host's list makes the config's stored pairing unknown to it.
        tv.getPairedClients().clear();
        TvTestSupport.Events forgotten = connect(config);
        await("verification failure", () -> forgotten.events.contains("failure "
                + AirPlayMRPService.AIRPLAY_MRP_ERROR_CONNECT_DURING_VERIFICATION));
    }

    @Test
    public void unreachableDeviceIsReported() {
        // No host is started for this description, so the connection fails and is reported as
        // "disconnected". tv stays null, so stop skips it.
        ServiceDescription nobody = TvTestSupport.description(AirPlayMRPService.ID, "AppleTV");
        nobody.setPort(AppleTvHost.PORT);
        service = new AirPlayMRPService(nobody, new AirPlayMRPServiceConfig("mrp"));
        TvTestSupport.Events events = new TvTestSupport.Events();
        service.setListener(events);
        service.connect();
        await("failure", () -> events.events.contains("disconnected"));
    }

    @Test
    public void wrongPinFailsPairingAndForgetsTheAttempt() throws Exception {
        AirPlayMRPServiceConfig config = new AirPlayMRPServiceConfig("mrp");
        TvTestSupport.Events events = connect(config);
        await("pairing request", () -> events.events.contains("pairing PIN_CODE"));
        // Picks a PIN that can never equal the host's.
        service.sendPairingKey(tv.getPin().equals("0000") ? "0001" : "0000");
        await("pairing failure", () -> events.events.contains("pairing failed "
                + AirPlayMRPService.AIRPLAY_MRP_ERROR_CONNECT_DURING_PAIRING));
        // A failed pairing leaves no pairing UUID in the config and no client on the host.
        assertNull(config.getPairingUUID());
        assertTrue(tv.getPairedClients().isEmpty());
    }
}
