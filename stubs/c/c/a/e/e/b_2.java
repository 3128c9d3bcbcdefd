// Stand-in for an obfuscated class of an outside library that is not identified, under the name the
// code uses: a key with a time span in milliseconds.
package c.c.a.e.e;

public class b_2 {
    public final String key;
    public final long millis;

    private b_2(String key, long millis) {
        this.key = key;
        this.millis = millis;
    }

    public static b_2 a(String key, long millis) {
        return new b_2(key, millis);
    }
}
