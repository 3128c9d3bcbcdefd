// Stand-in for the Connect SDK core (com.connectsdk, not served): DiscoveryProvider, written from this project's callers.
package com.connectsdk.discovery;

/** A way of finding services on the network (mDNS, ...); built by DiscoveryManager with a (Context) constructor. */
public interface DiscoveryProvider {
    void start();

    void stop();

    void addListener(DiscoveryProviderListener listener);

    void addDeviceFilter(DiscoveryFilter filter);
}
