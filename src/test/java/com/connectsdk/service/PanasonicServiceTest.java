package com.connectsdk.service;

import static com.connectsdk.service.TvTestSupport.await;

import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.hosts.PanasonicTvHost;

@RunWith(RobolectricTestRunner.class)
public class PanasonicServiceTest {
    private PanasonicTvHost tv;

    @After
    public void stopTv() {
        if (tv != null) tv.stop();
    }

    @Test
    public void connectsThenSendsKeysAsSoapKeyEvents() throws Exception {
        ServiceDescription description = TvTestSupport.description(PanasonicService.ID, "TX-50EX700");
        tv = new PanasonicTvHost(description.getIpAddress());
        tv.start();
        PanasonicService panasonic = new PanasonicService(description, new ServiceConfig("panasonic"));
        panasonic.setServiceDescription(description);
        TvTestSupport.Events events = new TvTestSupport.Events();
        panasonic.setListener(events);

        panasonic.connect();
        await("connection", () -> events.events.contains("connected"));
        panasonic.volumeUp(null);
        panasonic.channelDown(null);
        panasonic.ok(null);
        panasonic.home(null);
        panasonic.powerOff(null);
        // The listed strings are the key names the host logs for volume up, channel down, ok, home
        // and power off.
        await("keys", () -> tv.received().containsAll(List.of("NRC_VOLUP-ONOFF", "NRC_CH_DOWN-ONOFF",
                "NRC_ENTER-ONOFF", "NRC_HOME-ONOFF", "NRC_POWER-ONOFF")));
    }
}
