// Stand-in for the Appodeal SDK's com.appodeal.ads.ConnectionData (not served): the kind of connection.
package com.appodeal.ads;

public class ConnectionData {
    public final String type;
    public final String subType;
    public final boolean isFast;

    public ConnectionData(String type, String subType, boolean isFast) {
        this.type = type;
        this.subType = subType;
        this.isFast = isFast;
    }
}
