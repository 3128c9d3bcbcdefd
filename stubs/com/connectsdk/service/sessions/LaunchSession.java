// Stand-in for the Connect SDK core (com.connectsdk, not served): LaunchSession, written from this project's callers.
package com.connectsdk.service.sessions;

import com.connectsdk.service.DeviceService;

/** What a launch started on a device (an app or media), so that it can be closed later. */
public class LaunchSession {
    /**
     * Only Media is declared here, while Connect SDK's LaunchSessionType also has App, WebApp,
     * Popup and other kinds.
     */
    public enum LaunchSessionType {
        Media
    }

    private String appId;
    private DeviceService service;
    private LaunchSessionType sessionType;

    public static LaunchSession launchSessionForAppId(String appId) {
        LaunchSession launchSession = new LaunchSession();
        launchSession.appId = appId;
        return launchSession;
    }

    public void setService(DeviceService service) {
        this.service = service;
    }

    public void setSessionType(LaunchSessionType sessionType) {
        this.sessionType = sessionType;
    }
}
