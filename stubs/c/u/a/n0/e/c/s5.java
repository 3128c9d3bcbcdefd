// Stand-in for an obfuscated class of an outside library that is not identified, under the name the
// code uses: wraps a list.
package c.u.a.n0.e.c;

import java.util.List;

public class s5 {
    public final List list;

    public s5(List list) {
        this.list = list;
    }
}
