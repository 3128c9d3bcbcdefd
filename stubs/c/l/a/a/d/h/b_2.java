// Stand-in for an obfuscated class of an outside library that is not identified (R8-merged statics),
// under the name the code uses: only the members called.
package c.l.a.a.d.h;

import c.s.a.w8;

public class b_2 {

    /** Logs the message under the tag. */
    public static void S0(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    /** The text followed by the pair as key=value. */
    public static String e(String text, w8 pair) {
        return text + pair;
    }
}
