// Stand-in for an internal class of the myTarget SDK (not served), under the obfuscated name the code
// uses: its log.
package com.my.target;

public class ae {

    public static void a(String message) {
        android.util.Log.d("myTarget", message);
    }

    public static void b(String message) {
        android.util.Log.e("myTarget", message);
    }
}
