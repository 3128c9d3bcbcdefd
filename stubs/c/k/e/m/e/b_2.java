// Stand-in for an obfuscated Firebase class (c.k.e = com.google.firebase; not served), not identified
// further, under the name the code uses: a log.
package c.k.e.m.e;

public class b_2 {

    public void b(String message) {
        android.util.Log.d("Firebase", message);
    }
}
