// Stand-in for the Connect SDK core (com.connectsdk, not served): DiscoveryFilter, written from this project's callers.
package com.connectsdk.discovery;

/** Which service a discovery answer belongs to: the service's id and what providers look for (an mDNS type or SSDP URN). */
public class DiscoveryFilter {
    private final String serviceId;
    private final String serviceFilter;

    public DiscoveryFilter(String serviceId, String serviceFilter) {
        this.serviceId = serviceId;
        this.serviceFilter = serviceFilter;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceFilter() {
        return serviceFilter;
    }
}
