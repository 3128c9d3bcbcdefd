// Stand-in for an obfuscated class of an outside library that is not identified, under the name the
// code uses: a log.
package c.m.e.o2;

public class b_2 {

    public void i(String message) {
        android.util.Log.i("b_2", message);
    }
}
