// Stand-in for an obfuscated class of an outside library, not identified with confidence, under the
// name the code uses: a value of two numbers and an l.a.a.n.
package l.a.f.b.h;

import l.a.a.n;

public class r {
    public final int a;
    public final int b;
    public final n c;

    public r(int a, int b, n c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
