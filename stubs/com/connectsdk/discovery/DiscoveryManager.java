// Stand-in for the Connect SDK core (com.connectsdk, not served): DiscoveryManager, written from this project's callers.
package com.connectsdk.discovery;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Finds devices: runs the providers of the registered services, matches what they find against each
 * service's DiscoveryFilter, builds one ConnectableDevice per address with its services, and tells its
 * listeners (added, updated, removed) on the UI thread. Service configs (pairing keys, tokens) are kept
 * in shared preferences under the service's UUID and handed back when the service is found again.
 */
public class DiscoveryManager implements DiscoveryProviderListener, ServiceConfig.ServiceConfigListener {
    public enum PairingLevel {
        OFF, ON
    }

    private static final String PREFS = "connectsdk_service_configs";
    private static DiscoveryManager instance;

    private final Context context;
    private final Map<String, Class<? extends DeviceService>> serviceClasses = new ConcurrentHashMap<>();
    private final Map<Class<? extends DiscoveryProvider>, DiscoveryProvider> providers = new LinkedHashMap<>();
    private final Map<String, ConnectableDevice> devices = new ConcurrentHashMap<>();
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private PairingLevel pairingLevel = PairingLevel.OFF;
    private boolean started;

    private DiscoveryManager(Context context) {
        this.context = context;
    }

    /** A new application (Robolectric makes one per test) gets a new manager. */
    public static synchronized void init(Context context) {
        Context application = context.getApplicationContext();
        // A second call with the same application context keeps the running manager and the
        // devices it has found, and a different one stops the old manager first; the Connect SDK's
        // init builds a new manager on every call.
        if (instance != null && instance.context == application) return;
        if (instance != null) instance.stop();
        instance = new DiscoveryManager(application);
    }

    public static synchronized DiscoveryManager getInstance() {
        // This stub throws IllegalStateException when init was not called, where the Connect SDK
        // throws an Error.
        if (instance == null) throw new IllegalStateException("DiscoveryManager.init(context) was not called");
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setPairingLevel(PairingLevel pairingLevel) {
        this.pairingLevel = pairingLevel;
    }

    /** The service's static discoveryFilter() says what the provider looks for. */
    public synchronized void registerDeviceService(Class<? extends DeviceService> serviceClass,
                                                   Class<? extends DiscoveryProvider> providerClass) {
        DiscoveryFilter filter;
        try {
            filter = (DiscoveryFilter) serviceClass.getMethod("discoveryFilter").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(serviceClass.getName() + " has no discoveryFilter()", e);
        }
        if (serviceClasses.put(filter.getServiceId(), serviceClass) != null) return;
        DiscoveryProvider provider = providers.get(providerClass);
        if (provider == null) {
            try {
                provider = providerClass.getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot create " + providerClass.getName(), e);
            }
            provider.addListener(this);
            providers.put(providerClass, provider);
        }
        provider.addDeviceFilter(filter);
        if (started) provider.start();
    }

    public void addListener(DiscoveryManagerListener listener) {
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        // a listener added later hears of the devices already found
        for (ConnectableDevice device : devices.values()) {
            Util.runOnUI(() -> listener.onDeviceAdded(this, device));
        }
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    public synchronized void start() {
        if (started) return;
        started = true;
        for (DiscoveryProvider provider : providers.values()) provider.start();
    }

    public synchronized void stop() {
        if (!started) return;
        started = false;
        for (DiscoveryProvider provider : providers.values()) provider.stop();
    }

    @Override
    public void onServiceAdded(DiscoveryProvider provider, ServiceDescription description) {
        Class<? extends DeviceService> serviceClass = serviceClasses.get(description.getServiceID());
        if (serviceClass == null) return;
        boolean added = false;
        ConnectableDevice device;
        synchronized (this) {
            device = devices.get(description.getIpAddress());
            if (device == null) {
                device = new ConnectableDevice(description);
                devices.put(description.getIpAddress(), device);
                added = true;
            } else {
                device.update(description);
            }
            DeviceService service = device.getServiceByName(description.getServiceID());
            if (service != null) {
                service.setServiceDescription(description);
            } else {
                service = createService(serviceClass, description);
                if (service == null) {
                    if (added) devices.remove(description.getIpAddress());
                    return;
                }
                device.addService(service);
            }
        }
        final ConnectableDevice found = device;
        final boolean isNew = added;
        Util.runOnUI(() -> {
            for (DiscoveryManagerListener listener : listeners) {
                if (isNew) listener.onDeviceAdded(this, found);
                else listener.onDeviceUpdated(this, found);
            }
        });
    }

    @Override
    public void onServiceRemoved(DiscoveryProvider provider, ServiceDescription description) {
        final ConnectableDevice device;
        final boolean gone;
        synchronized (this) {
            device = devices.get(description.getIpAddress());
            if (device == null) return;
            device.removeService(description.getServiceID());
            gone = !device.hasServices();
            if (gone) devices.remove(description.getIpAddress());
        }
        Util.runOnUI(() -> {
            for (DiscoveryManagerListener listener : listeners) {
                if (gone) listener.onDeviceRemoved(this, device);
                else listener.onDeviceUpdated(this, device);
            }
        });
    }

    @Override
    public void onServiceDiscoveryFailed(DiscoveryProvider provider, ServiceCommandError error) {
        Util.runOnUI(() -> {
            for (DiscoveryManagerListener listener : listeners) listener.onDiscoveryFailed(this, error);
        });
    }

    private DeviceService createService(Class<? extends DeviceService> serviceClass, ServiceDescription description) {
        try {
            DeviceService service = serviceClass.getConstructor(ServiceDescription.class, ServiceConfig.class)
                    .newInstance(description, loadConfig(description.getUUID()));
            // services may wrap the config in their own class: listen to the one they keep
            service.getServiceConfig().setListener(this);
            return service;
        } catch (ReflectiveOperationException e) {
            Log.e(Util.T, "cannot create " + serviceClass.getName(), e);
            return null;
        }
    }

    /** The stored config of a service, rebuilt as the config class it was saved from. */
    private ServiceConfig loadConfig(String uuid) {
        String stored = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(uuid, null);
        if (stored == null) return new ServiceConfig(uuid);
        try {
            JSONObject json = new JSONObject(stored);
            String className = ServiceConfig.class.getPackage().getName() + "." + json.optString(ServiceConfig.KEY_CLASS);
            try {
                return (ServiceConfig) Class.forName(className).getConstructor(JSONObject.class).newInstance(json);
            } catch (ReflectiveOperationException | ClassCastException e) {
                return new ServiceConfig(json);
            }
        } catch (JSONException e) {
            return new ServiceConfig(uuid);
        }
    }

    @Override
    public void onServiceConfigUpdate(ServiceConfig serviceConfig) {
        if (serviceConfig.getServiceUUID() == null) return;
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        editor.putString(serviceConfig.getServiceUUID(), serviceConfig.toJSONObject().toString());
        editor.apply();
    }
}
