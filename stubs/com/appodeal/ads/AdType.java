// Stand-in for the Appodeal SDK's com.appodeal.ads.AdType (not served): the ad types, with the names shown in
// the log and sent to the server.
package com.appodeal.ads;

public enum AdType {
    Interstitial("Interstitial", "interstitial"),
    Video("Video", "video"),
    Rewarded("Rewarded video", "rewarded_video"),
    Banner("Banner", "banner"),
    Mrec("Mrec", "mrec"),
    Native("Native", "native");

    private final String displayName;
    private final String serverCodeName;

    AdType(String displayName, String serverCodeName) {
        this.displayName = displayName;
        this.serverCodeName = serverCodeName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getServerCodeName() {
        return serverCodeName;
    }
}
