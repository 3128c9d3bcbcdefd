// Stand-in for the Vungle SDK's com.vungle.warren.AdConfig (6.x, not served), under the obfuscated member
// names the code uses: g = setMuted, e = setAdOrientation.
package com.vungle.warren;

public class AdConfig {
    public boolean muted;
    public int orientation;

    public void g(boolean muted) {
        this.muted = muted;
    }

    public void e(int orientation) {
        this.orientation = orientation;
    }
}
