// Stand-in for the Smaato SDK's com.smaato.sdk.core.datacollector.SystemInfo (not served).
package com.smaato.sdk.core.datacollector;

public class SystemInfo {
    private final String userAgent;

    public SystemInfo(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
