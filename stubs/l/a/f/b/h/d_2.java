// Stand-in for an obfuscated class of an outside library, not identified with confidence, under the
// name the code uses: a number and its name.
package l.a.f.b.h;

public class d_2 {
    public final int a;
    public final String b;

    public d_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
