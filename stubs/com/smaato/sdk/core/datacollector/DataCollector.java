// Stand-in for the Smaato SDK's com.smaato.sdk.core.datacollector.DataCollector (not served): what the
// device reports about itself.
package com.smaato.sdk.core.datacollector;

public class DataCollector {

    public SystemInfo getSystemInfo() {
        return new SystemInfo(System.getProperty("http.agent"));
    }
}
