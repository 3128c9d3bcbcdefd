// Stand-in for the Vungle SDK's com.vungle.warren.error.VungleException (6.x, not served), under the obfuscated
// name the code uses (c.y.a = com.vungle.warren): an error and its code (a).
package c.y.a.b1;

public class a_2 extends Exception {
    /** No ad is to be had for the placement. */
    public static final int NO_SERVE = 1;

    public final int a;

    public a_2(int code) {
        super("Vungle error " + code);
        this.a = code;
    }
}
