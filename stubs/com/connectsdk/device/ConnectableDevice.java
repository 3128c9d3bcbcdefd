// Stand-in for the Connect SDK core (com.connectsdk, not served): ConnectableDevice, written from this project's callers.
package com.connectsdk.device;

import android.os.Looper;

import com.connectsdk.core.Util;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.CapabilityMethods;
import com.connectsdk.service.capability.CapabilityMethods.CapabilityPriorityLevel;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One device on the network with the services discovery found on it. It connects its services, passes a
 * pairing key on, and tells its listeners when it is ready, needs pairing, failed or was disconnected.
 */
public class ConnectableDevice implements DeviceService.DeviceServiceListener {
    private final String id;
    private String ipAddress;
    private String friendlyName;
    private String modelNumber;
    private final Map<String, DeviceService> services = new ConcurrentHashMap<>();
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private DeviceService pairingService;

    public ConnectableDevice(ServiceDescription description) {
        this.id = description.getUUID();
        update(description);
    }

    /** Takes over what a (newer) description says of the device. */
    public void update(ServiceDescription description) {
        ipAddress = description.getIpAddress();
        if (description.getFriendlyName() != null) friendlyName = description.getFriendlyName();
        if (description.getModelNumber() != null) modelNumber = description.getModelNumber();
    }

    public String getId() {
        return id;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public void addService(DeviceService service) {
        services.put(service.getServiceName(), service);
        service.setListener(this);
    }

    public void removeService(String serviceName) {
        DeviceService service = services.remove(serviceName);
        if (service != null) {
            service.disconnect();
            service.setListener(null);
        }
    }

    public DeviceService getServiceByName(String serviceName) {
        return services.get(serviceName);
    }

    public Collection<DeviceService> getServices() {
        return services.values();
    }

    public boolean hasServices() {
        return !services.isEmpty();
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    /** Connects every service that is not connected yet; ready is told once all connectable ones are. */
    public void connect() {
        for (DeviceService service : services.values()) {
            if (!service.isConnected()) service.connect();
        }
        if (isConnected()) onUI(() -> {
            for (ConnectableDeviceListener listener : listeners) listener.onDeviceReady(this);
        });
    }

    public void disconnect() {
        for (DeviceService service : services.values()) service.disconnect();
    }

    /** True when there is a service and every one that connects is connected. */
    public boolean isConnected() {
        // This stub answers false when the device has no services. Connect SDK's version counts
        // the services that are connected or not connectable, and returns true once that count
        // reaches the number of services, so it reports a device with no services as connected.
        if (services.isEmpty()) return false;
        for (DeviceService service : services.values()) {
            if (service.isConnectable() && !service.isConnected()) return false;
        }
        return true;
    }

    /** Gives the key to the service that asked for pairing, else to every service not connected. */
    public void sendPairingKey(String pairingKey) {
        DeviceService service = pairingService;
        if (service != null && services.containsValue(service)) {
            service.sendPairingKey(pairingKey);
            return;
        }
        for (DeviceService each : services.values()) {
            if (!each.isConnected()) each.sendPairingKey(pairingKey);
        }
    }

    /** The service that supports the capability best, or null when none does. */
    public <T extends CapabilityMethods> T getCapability(Class<T> capability) {
        DeviceService best = null;
        CapabilityPriorityLevel bestLevel = CapabilityPriorityLevel.NOT_SUPPORTED;
        for (DeviceService service : services.values()) {
            if (!capability.isInstance(service)) continue;
            CapabilityPriorityLevel level = service.getPriorityLevel(capability);
            if (level != null && level.compareTo(bestLevel) > 0) {
                best = service;
                bestLevel = level;
            }
        }
        return best == null ? null : capability.cast(best);
    }

    @Override
    public void onConnectionSuccess(DeviceService service) {
        if (service == pairingService) pairingService = null;
        if (isConnected()) onUI(() -> {
            for (ConnectableDeviceListener listener : listeners) listener.onDeviceReady(this);
        });
    }

    @Override
    public void onCapabilitiesUpdated(DeviceService service, List<String> added, List<String> removed) {
        onUI(() -> {
            for (ConnectableDeviceListener listener : listeners) {
                listener.onCapabilityUpdated(this, new ArrayList<>(added), new ArrayList<>(removed));
            }
        });
    }

    @Override
    public void onDisconnect(DeviceService service, Error error) {
        onUI(() -> {
            for (ConnectableDeviceListener listener : listeners) listener.onDeviceDisconnected(this, error);
        });
    }

    @Override
    public void onConnectionFailure(DeviceService service, Error error) {
        ServiceCommandError commandError = toCommandError(error);
        onUI(() -> {
            for (ConnectableDeviceListener listener : listeners) listener.onConnectionFailed(this, commandError);
        });
    }

    @Override
    public void onPairingRequired(DeviceService service, DeviceService.PairingType pairingType, Object pairingData) {
        pairingService = service;
        onUI(() -> {
            for (ConnectableDeviceListener listener : listeners) listener.onPairingRequired(this, service, pairingType);
        });
    }

    @Override
    public void onPairingFailed(DeviceService service, Error error) {
        pairingService = null;
        ServiceCommandError commandError = toCommandError(error);
        onUI(() -> {
            for (ConnectableDeviceListener listener : listeners) listener.onConnectionFailed(this, commandError);
        });
    }

    /** Listeners hear of the device on the UI thread; services report from any thread. */
    private static void onUI(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else Util.runOnUI(runnable);
    }

    private static ServiceCommandError toCommandError(Error error) {
        if (error instanceof ServiceCommandError || error == null) return (ServiceCommandError) error;
        return new ServiceCommandError(0, error.getMessage(), error);
    }
}
