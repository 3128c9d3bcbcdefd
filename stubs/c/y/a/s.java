// Stand-in for the Vungle SDK's com.vungle.warren.PlayAdCallback (6.x, not served), under the obfuscated names
// the code uses: b creative id, c onAdStart, d onAdClick, e onAdEnd (deprecated form), g onAdRewarded,
// h onAdLeftApplication, i onAdEnd, a onError.
package c.y.a;

import c.y.a.b1.a_2;

public interface s {

    void b(String creativeId);

    void c(String placementId);

    void d(String placementId);

    void e(String placementId, boolean completed, boolean isCTAClicked);

    void g(String placementId);

    void h(String placementId);

    void i(String placementId);

    void a(String placementId, a_2 error);
}
