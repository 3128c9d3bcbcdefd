// Stand-in for an internal class of Google Mobile Ads (c.k.b.e.e.a = com.google.android.gms.internal.ads;
// play-services-ads is not served), under the obfuscated name the code uses: its error log.
package c.k.b.e.e.a;

public class qo {

    public static void zzg(String message, Throwable throwable) {
        android.util.Log.e("Ads", message, throwable);
    }
}
