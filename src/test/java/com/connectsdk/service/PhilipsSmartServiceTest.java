/*
 * Exercises PhilipsSmartService end to end against a PhilipsSmartTvHost. It sends keys, reads the
 * channel list and switches channel, confirms the current channel, reads and selects an external
 * input, and finally disconnects and reconnects. Results arrive through listener callbacks that
 * append to local lists. Each step waits with TvTestSupport.await before using those lists, so
 * every later step depends on the earlier wait having filled its list.
 */
package com.connectsdk.service;

import static com.connectsdk.service.TvTestSupport.await;
import static org.junit.Assert.assertEquals;

import com.connectsdk.core.ChannelInfo;
import com.connectsdk.core.ExternalInputInfo;
import com.connectsdk.service.capability.ExternalInputControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.hosts.PhilipsSmartTvHost;

@RunWith(RobolectricTestRunner.class)
public class PhilipsSmartServiceTest {
    private PhilipsSmartTvHost tv;

    @After
    public void stopTv() {
        if (tv != null) tv.stop();
    }

    @Test
    public void keysChannelsAndInputsAndReconnectAfterDisconnect() throws Exception {
        ServiceDescription description = TvTestSupport.description(PhilipsSmartService.ID, "42PFL7008");
        tv = new PhilipsSmartTvHost(description.getIpAddress());
        tv.start();
        PhilipsSmartService philips = new PhilipsSmartService(description, new ServiceConfig("philips"));
        philips.setServiceDescription(description);
        TvTestSupport.Events events = new TvTestSupport.Events();
        philips.setListener(events);

        philips.connect();
        await("connection", () -> events.events.contains("connected"));
        philips.volumeUp(null);
        philips.channelDown(null);
        philips.ok(null);
        philips.home(null);
        philips.powerOff(null);
        await("keys", () -> tv.received().containsAll(List.of("key VolumeUp", "key ChannelStepDown",
                "key Confirm", "key Home", "key Standby")));

        List<ChannelInfo> channels = new ArrayList<>();
        // The onError bodies stay empty, so a failed request shows up as an await timeout rather
        // than an immediate failure.
        philips.getChannelList(new TVControl.ChannelListListener() {
            @Override
            public void onSuccess(List<ChannelInfo> list) {
                channels.addAll(list);
            }

            @Override
            public void onError(ServiceCommandError error) {
            }
        });
        await("channel list", () -> channels.size() == 2);
        // The host's channel order is not assumed: whichever of the two entries is named "Sport"
        // is picked, and its number must be "2".
        ChannelInfo sport = channels.get(0).getName().equals("Sport") ? channels.get(0) : channels.get(1);
        assertEquals("2", sport.getNumber());
        philips.setChannel(sport, null);
        // The host logs the id the service sends, so the expected line is built from the picked
        // channel's id rather than a literal.
        await("set channel", () -> tv.received().contains("channel " + sport.getId()));
        List<ChannelInfo> current = new ArrayList<>();
        philips.getCurrentChannel(new TVControl.ChannelListener() {
            @Override
            public void onSuccess(ChannelInfo channel) {
                current.add(channel);
            }

            @Override
            public void onError(ServiceCommandError error) {
            }
        });
        await("current channel", () -> current.size() == 1);
        // Confirms that the current channel read back from the host matches the one just set.
        assertEquals("Sport", current.get(0).getName());

        List<ExternalInputInfo> inputs = new ArrayList<>();
        philips.getExternalInputList(new ExternalInputControl.ExternalInputListListener() {
            @Override
            public void onSuccess(List<ExternalInputInfo> list) {
                inputs.addAll(list);
            }

            @Override
            public void onError(ServiceCommandError error) {
            }
        });
        await("input list", () -> inputs.size() == 2);
        // The second listed input is chosen, and the check is that its id, not its position,
        // reaches the host.
        philips.setExternalInput(inputs.get(1), null);
        await("set input", () -> tv.received().contains("source " + inputs.get(1).getId()));

        philips.disconnect();
        await("disconnect", () -> events.events.contains("disconnected"));
        philips.connect();
        // Compares positions in the event list: a "connected" recorded after the first
        // "disconnected" can only come from the second connect. Before reconnecting, lastIndexOf
        // still points at the first connection, which sits before the disconnect, so the wait
        // keeps polling.
        await("second connection", () -> events.events.lastIndexOf("connected") > events.events.indexOf("disconnected"));
    }
}
