/*
 * Adds Android TV discovery on top of AdbTVService: the constructor passes straight through, and
 * discoveryFilter matches the "_androidtvremote._tcp.local." service type under ID AndroidTV.
 */
package com.connectsdk.service;

import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

public class AndroidTVService extends AdbTVService {

    public static final String ID = "AndroidTV";
    public AndroidTVService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);
    }

    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, "_androidtvremote._tcp.local.");
    }
}
