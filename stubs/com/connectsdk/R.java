// Stand-in for the Connect SDK's own resource class com.connectsdk.R: its ids are the app's (the views
// looked up through it are in the app's layouts).
package com.connectsdk;

public final class R {
    private R() {
    }

    public static final class id extends com.zallevex.airplay.R.id {
    }
}
