// Stand-in for an obfuscated class of an outside library that is not identified, under the name the
// code uses: a pair of strings.
package c.s.a;

public class w8 {
    public final String first;
    public final String second;

    public w8(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return first + "=" + second;
    }
}
