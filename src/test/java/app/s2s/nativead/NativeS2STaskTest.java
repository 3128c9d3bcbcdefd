/*
 * Runs NativeS2STask's two stages on fixed bodies. NativeResponseProcessor turns a raw body into a
 * JSONArray or a LoadingError. NativeParamsResolver turns that result into NativeAdData objects.
 * parse chains the two through a one-slot array, because the anonymous callbacks can only write
 * into an effectively final local. The two cases differ both in body format and in the URL given
 * to the processor.
 */
package app.s2s.nativead;

import static org.junit.Assert.assertEquals;

import app.s2s.nativead.data.NativeAds;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.tasks.AdParamsProcessorCallback;
import com.appodeal.ads.unified.tasks.AdParamsResolverCallback;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeS2STaskTest {

    private List<NativeAds.NativeAdData> parse(String url, String body) throws Exception {
        Object[] out = new Object[1];
        // openConnection only creates the connection object and does not connect, so nothing needs
        // to listen at 127.0.0.1.
        new NativeS2STask.NativeResponseProcessor().processResponse(new URL(url).openConnection(), body,
                new AdParamsProcessorCallback<JSONArray>() {
                    public void onProcessSuccess(JSONArray result) { out[0] = result; }
                    public void onProcessFail(LoadingError error) { out[0] = error; }
                });
        // The processor's result, success or error, is passed on as is. If either stage fails,
        // out[0] is not a list and the cast below throws, which fails the test.
        new NativeS2STask.NativeParamsResolver(RuntimeEnvironment.getApplication()).processResponse(out[0],
                new AdParamsResolverCallback<List<NativeAds.NativeAdData>>() {
                    public void onResolveSuccess(List<NativeAds.NativeAdData> ads) { out[0] = ads; }
                    public void onResolveFail(LoadingError error) { }
                });
        @SuppressWarnings("unchecked") List<NativeAds.NativeAdData> ads = (List<NativeAds.NativeAdData>) out[0];
        return ads;
    }

    @Test
    public void jsonAndNastResponsesBecomeNativeAds() throws Exception {
        String json = "{\"status\":200,\"settings\":{},"
                + "\"native_settings\":{\"click_url\":\"http://c/{CLCODE}/{EVENT_ID}\",\"simp_url\":\"http://i/{CLCODE}\"},"
                + "\"native_ads\":[{\"clcode\":\"k\",\"event_id\":\"7\",\"title\":\"T\",\"cta\":\"Go\","
                + "\"image_url\":\"http://m\",\"icon_url\":\"http://n\",\"star_rating\":4}]}";
        NativeAds.NativeAdData ad = parse("http://127.0.0.1/ads?format=json", json).get(0);
        assertEquals("http://c/k/7", ad.clickUrl);
        assertEquals("http://i/k", ad.impressionUrl);
        assertEquals(4f, ad.rating, 0f);

        // NAST elements are told apart by their type attribute. The headline text becomes the
        // title, the click action becomes clickUrl, the impression tracker becomes impressionUrl,
        // and the rating text "4.5" is parsed to 4.5f.
        String nast = "<NAST><Ad><Assets><Image type=\"main\">http://m</Image><Image type=\"icon\">http://n</Image>"
                + "<Text type=\"headline\">T</Text><Text type=\"cta\">Go</Text><Text type=\"rating\">4.5</Text></Assets>"
                + "<Actions><Action type=\"click\">http://c</Action></Actions>"
                + "<Trackers><Tracker type=\"impression\">http://i</Tracker></Trackers></Ad></NAST>";
        ad = parse("http://127.0.0.1/ads", nast).get(0);
        assertEquals("T", ad.title);
        assertEquals("http://c", ad.clickUrl);
        assertEquals("http://i", ad.impressionUrl);
        assertEquals(4.5f, ad.rating, 0f);
    }
}
