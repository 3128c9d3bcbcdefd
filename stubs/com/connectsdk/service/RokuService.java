// Stand-in for the Connect SDK's Roku service (com.connectsdk, not served): only the type, which
// app.strings.StringUtils.sendServiceCommand takes as a command's processor; nothing registers it.
package com.connectsdk.service;

import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

/**
 * Commands fail unsupported here, unlike Connect SDK's RokuService.
 */
public class RokuService extends DeviceService {
    public RokuService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);
    }
}
