// Stand-in for the Vungle SDK's com.vungle.warren.AdConfig (6.x, not served).
package com.vungle.warren;

public class AdConfig {
    public boolean muted;
    public int orientation;

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setAdOrientation(int orientation) {
        this.orientation = orientation;
    }
}
