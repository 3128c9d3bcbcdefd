package com.connectsdk.service;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.connectsdk.core.AppInfo;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Shared by the TV service tests: a loopback address of their own, waiting, and the service's events. */
final class TvTestSupport {
    private TvTestSupport() {
    }

    /** Any 127.x.y.z reaches this machine; a random one keeps parallel builds' stand-ins apart. */
    static ServiceDescription description(String serviceId, String modelName) {
        Random random = new Random();
        String ip = "127." + (1 + random.nextInt(250)) + "." + random.nextInt(250) + "." + (1 + random.nextInt(250));
        ServiceDescription description = new ServiceDescription(serviceId, serviceId + "-" + ip, ip);
        description.setServiceID(serviceId);
        description.setModelName(modelName);
        return description;
    }

    /** Runs the main looper (where the services post their results) until the condition holds. */
    static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Asks the service for its app list; the list returned fills when the answer arrives, on the
     * main thread as the services post it (else it gets an entry that says so).
     */
    static List<AppInfo> requestAppList(Launcher launcher) {
        List<AppInfo> apps = new CopyOnWriteArrayList<>();
        launcher.getAppList(new Launcher.AppListListener() {
            @Override
            public void onSuccess(List<AppInfo> list) {
                apps.addAll(Looper.myLooper() == Looper.getMainLooper() ? list : List.of(new AppInfo("off the main thread")));
            }

            @Override
            public void onError(ServiceCommandError error) {
            }
        });
        return apps;
    }

    /** Records what a service tells its device. */
    static final class Events implements DeviceService.DeviceServiceListener {
        final List<String> events = new CopyOnWriteArrayList<>();

        @Override
        public void onConnectionSuccess(DeviceService service) {
            events.add("connected");
        }

        @Override
        public void onCapabilitiesUpdated(DeviceService service, List<String> added, List<String> removed) {
        }

        @Override
        public void onDisconnect(DeviceService service, Error error) {
            events.add("disconnected");
        }

        @Override
        public void onConnectionFailure(DeviceService service, Error error) {
            events.add("failure " + error.getMessage());
        }

        @Override
        public void onPairingRequired(DeviceService service, DeviceService.PairingType pairingType, Object pairingData) {
            events.add("pairing " + pairingType);
        }

        @Override
        public void onPairingFailed(DeviceService service, Error error) {
            events.add("pairing failed " + error.getMessage());
        }
    }
}
