// Stand-in for the Connect SDK core (com.connectsdk, not served): the Zeroconf (mDNS) provider, over the
// served org.jmdns:jmdns, bound to the address of system property connectsdk.discovery.address (default 127.0.0.1).
package com.connectsdk.discovery.provider;

import android.content.Context;
import android.util.Log;

import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.discovery.DiscoveryProvider;
import com.connectsdk.discovery.DiscoveryProviderListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;

/**
 * Browses the mDNS types of its filters (e.g. _airplay._tcp.local.) and reports each resolved instance as
 * a ServiceDescription: UUID and friendly name = instance name, address and port of the instance, model
 * and MAC from the TXT keys "model" and "deviceid" where present.
 */
public class ZeroconfDiscoveryProvider implements DiscoveryProvider {
    public static final String ADDRESS_PROPERTY = "connectsdk.discovery.address";

    private final List<DiscoveryFilter> filters = new CopyOnWriteArrayList<>();
    private final List<DiscoveryProviderListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, ServiceDescription> found = new ConcurrentHashMap<>();
    private JmDNS jmdns;
    private boolean running;

    /**
     * The context is ignored in this stub, while the Connect SDK's provider uses it to find the
     * Wi-Fi address that it binds mDNS to; here the bind address comes from ADDRESS_PROPERTY.
     */
    public ZeroconfDiscoveryProvider(Context context) {
    }

    @Override
    public void addListener(DiscoveryProviderListener listener) {
        listeners.add(listener);
    }

    @Override
    public synchronized void addDeviceFilter(DiscoveryFilter filter) {
        filters.add(filter);
        if (jmdns != null) jmdns.addServiceListener(filter.getServiceFilter(), new TypeListener(filter));
    }

    @Override
    public synchronized void start() {
        if (running) return;
        running = true;
        Util.runInBackground(() -> {
            JmDNS created;
            try {
                InetAddress address = InetAddress.getByName(System.getProperty(ADDRESS_PROPERTY, "127.0.0.1"));
                created = JmDNS.create(address, "connectsdk");
            } catch (IOException e) {
                Log.e(Util.T, "mDNS discovery failed to start", e);
                synchronized (ZeroconfDiscoveryProvider.this) {
                    running = false;
                }
                for (DiscoveryProviderListener listener : listeners) {
                    listener.onServiceDiscoveryFailed(this, new ServiceCommandError(0, e.getMessage(), e));
                }
                return;
            }
            synchronized (ZeroconfDiscoveryProvider.this) {
                if (!running) {
                    closeQuietly(created);
                    return;
                }
                jmdns = created;
                for (DiscoveryFilter filter : filters) {
                    jmdns.addServiceListener(filter.getServiceFilter(), new TypeListener(filter));
                }
            }
        });
    }

    @Override
    public synchronized void stop() {
        running = false;
        found.clear();
        if (jmdns != null) {
            final JmDNS old = jmdns;
            jmdns = null;
            Util.runInBackground(() -> closeQuietly(old));
        }
    }

    private static void closeQuietly(JmDNS dns) {
        try {
            dns.close();
        } catch (IOException e) {
            // already gone
        }
    }

    private ServiceDescription describe(DiscoveryFilter filter, ServiceInfo info) {
        InetAddress[] addresses = info.getInet4Addresses();
        if (addresses.length == 0) addresses = info.getInetAddresses();
        if (addresses.length == 0) return null;
        InetAddress address = addresses[0];
        ServiceDescription description = new ServiceDescription(filter.getServiceFilter(), info.getName(),
                address.getHostAddress());
        description.setServiceID(filter.getServiceId());
        description.setPort(info.getPort());
        description.setFriendlyName(info.getName());
        description.setModelName(info.getPropertyString("model"));
        description.setModelNumber(info.getPropertyString("model"));
        description.setMac(info.getPropertyString("deviceid"));
        return description;
    }

    private class TypeListener implements ServiceListener {
        private final DiscoveryFilter filter;

        TypeListener(DiscoveryFilter filter) {
            this.filter = filter;
        }

        @Override
        public void serviceAdded(ServiceEvent event) {
            event.getDNS().requestServiceInfo(event.getType(), event.getName(), 1);
        }

        @Override
        public void serviceRemoved(ServiceEvent event) {
            ServiceDescription description = found.remove(event.getType() + event.getName());
            if (description == null) return;
            for (DiscoveryProviderListener listener : listeners) {
                listener.onServiceRemoved(ZeroconfDiscoveryProvider.this, description);
            }
        }

        @Override
        public void serviceResolved(ServiceEvent event) {
            ServiceDescription description = describe(filter, event.getInfo());
            if (description == null) return;
            found.put(event.getType() + event.getName(), description);
            for (DiscoveryProviderListener listener : listeners) {
                listener.onServiceAdded(ZeroconfDiscoveryProvider.this, description);
            }
        }
    }
}
