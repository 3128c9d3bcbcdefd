/*
 * Replacement for the Connect SDK's AirPlayService (the Connect SDK is not served by any registry): here only
 * the thin base that AirPlayStreamingService and AirPlayMRPService extend, a DeviceService with its two
 * constructors (neither throws IOException).
 */
package com.connectsdk.service;

import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

public abstract class AirPlayService extends DeviceService {
    public AirPlayService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);
    }

    public AirPlayService(ServiceConfig serviceConfig) {
        super(serviceConfig);
    }
}
