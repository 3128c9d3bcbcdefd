// Stand-in for the Connect SDK core (com.connectsdk, not served): DeviceService, written from this project's callers.
package com.connectsdk.service;

import com.connectsdk.core.Util;
import com.connectsdk.etc.helper.DeviceServiceReachability;
import com.connectsdk.service.capability.CapabilityMethods;
import com.connectsdk.service.capability.CapabilityMethods.CapabilityPriorityLevel;
import com.connectsdk.service.command.ServiceCommand;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

import java.util.ArrayList;
import java.util.List;

/**
 * One way of talking to a device (a protocol). Subclasses connect, send commands and say what they can do;
 * this base keeps the description, config, capabilities and the listener (a ConnectableDevice) it reports to.
 */
public class DeviceService implements DeviceServiceReachability.DeviceServiceReachabilityListener {
    public enum PairingType {
        NONE, FIRST_SCREEN, PIN_CODE
    }

    protected ServiceDescription serviceDescription;
    protected ServiceConfig serviceConfig;
    protected DeviceServiceListener listener;
    protected PairingType pairingType = PairingType.NONE;
    protected boolean connected;
    protected DeviceServiceReachability mServiceReachability;
    private List<String> capabilities = new ArrayList<>();

    public DeviceService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        this.serviceDescription = serviceDescription;
        this.serviceConfig = serviceConfig;
        updateCapabilities();
    }

    public DeviceService(ServiceConfig serviceConfig) {
        this.serviceConfig = serviceConfig;
        updateCapabilities();
    }

    public void connect() {
    }

    public void disconnect() {
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnectable() {
        return false;
    }

    public void sendCommand(ServiceCommand<?> command) {
        Util.postError(command.getResponseListener(), ServiceCommandError.notSupported());
    }

    public void sendPairingKey(String pairingKey) {
    }

    public void cancelPairing() {
    }

    public CapabilityPriorityLevel getPriorityLevel(Class<? extends CapabilityMethods> clazz) {
        return CapabilityPriorityLevel.NOT_SUPPORTED;
    }

    protected void updateCapabilities() {
    }

    /** Replaces the capability names and tells the listener which were added and which removed. */
    protected void setCapabilities(List<String> newCapabilities) {
        final List<String> removed = new ArrayList<>(capabilities);
        removed.removeAll(newCapabilities);
        final List<String> added = new ArrayList<>(newCapabilities);
        added.removeAll(capabilities);
        capabilities = new ArrayList<>(newCapabilities);
        if (listener != null && (!added.isEmpty() || !removed.isEmpty())) {
            Util.runOnUI(() -> {
                if (listener != null) listener.onCapabilitiesUpdated(DeviceService.this, added, removed);
            });
        }
    }

    /** Tells the listener, on the UI thread, that the service is ready, and watches that the device stays reachable. */
    protected void reportConnected(boolean ready) {
        if (!ready) return;
        if (serviceDescription != null && serviceDescription.getIpAddress() != null) {
            if (mServiceReachability != null) mServiceReachability.stop();
            mServiceReachability = new DeviceServiceReachability(serviceDescription.getIpAddress(),
                    serviceDescription.getPort(), this);
            mServiceReachability.start();
        }
        Util.runOnUI(() -> {
            if (listener != null) listener.onConnectionSuccess(DeviceService.this);
        });
    }

    @Override
    public void onLoseReachability(DeviceServiceReachability reachability) {
        if (connected || isConnected()) disconnect();
    }

    public String getServiceName() {
        return serviceDescription == null ? null : serviceDescription.getServiceID();
    }

    public ServiceDescription getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(ServiceDescription serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public ServiceConfig getServiceConfig() {
        return serviceConfig;
    }

    public PairingType getPairingType() {
        return pairingType;
    }

    public void setPairingType(PairingType pairingType) {
        this.pairingType = pairingType;
    }

    public DeviceServiceListener getListener() {
        return listener;
    }

    public void setListener(DeviceServiceListener listener) {
        this.listener = listener;
    }

    /** What a service tells its device (the ConnectableDevice holding it). */
    public interface DeviceServiceListener {
        void onConnectionSuccess(DeviceService service);

        void onCapabilitiesUpdated(DeviceService service, List<String> added, List<String> removed);

        void onDisconnect(DeviceService service, Error error);

        void onConnectionFailure(DeviceService service, Error error);

        void onPairingRequired(DeviceService service, PairingType pairingType, Object pairingData);

        void onPairingFailed(DeviceService service, Error error);
    }
}
