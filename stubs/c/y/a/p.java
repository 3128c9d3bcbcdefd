// Stand-in for the Vungle SDK's com.vungle.warren.LoadAdCallback (6.x, not served), under the obfuscated names
// the code uses: f = onAdLoad, a = onError.
package c.y.a;

import c.y.a.b1.a_2;

public interface p {

    void f(String placementId);

    void a(String placementId, a_2 error);
}
