/*
 * Robolectric tests for the ad SDK core against a local HTTP server and a fake ad network. The
 * first test captures the init request's path and JSON body. It then shows that a later init
 * answered with 500 still restores the token from the earlier saved response. The second test
 * loads two units from the same frequency-capped campaign. After one impression on the first unit,
 * the second is canceled before its network is initialised and is dropped from the request's
 * wrappers.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.AdNetwork;
import com.appodeal.ads.AdType;
import com.appodeal.ads.AdUnit;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.LoadingError;
import com.appodeal.ads.NetworkInitializationListener;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppodealCoreTest {

    /** Sends an init request and waits for its response to be applied. */
    private static void init(Context context) throws Exception {
        // Counted down only after the response has been applied, so the assertions after init see
        // the applied state.
        CountDownLatch applied = new CountDownLatch(1);
        RequestBuilder rb = RequestBuilder.forInit(context);
        rb.errorListener = new InitHandler() {
            @Override
            public void applyResponse(JSONObject response) {
                super.applyResponse(response);
                applied.countDown();
            }
        };
        rb.send();
        // Fails the test if no response is applied within 10 seconds.
        assertTrue(applied.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void initRequestCarriesTheDeviceAndSessionAndAFailedInitFallsBackToTheSavedResponse() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Appodeal.applicationContext = context;
        // commit writes synchronously, so the init request that follows reads key1.
        PrefsHelper.getInstance(context).edit().putString("appKey", "key1").commit();
        List<String> bodies = new ArrayList<>();
        // Held in an array so the server lambda reads a status the test can change between the two
        // inits.
        int[] status = {200};
        // Port 0 lets the system pick a free port, read back below for the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            bodies.add(exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] out = "{\"token\":{\"t\":\"abc\"},\"session_report_interval\":0}".getBytes(StandardCharsets.UTF_8);
            // -1 sends no body, so the 500 reply is empty.
            exchange.sendResponseHeaders(status[0], status[0] == 200 ? out.length : -1);
            try (OutputStream os = exchange.getResponseBody()) {
                if (status[0] == 200) os.write(out);
            }
        });
        server.start();
        // Points the SDK's requests at the local server.
        HttpRequest.defaultBaseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try {
            init(context);
            // Splits on the first space only, so a body containing spaces stays whole.
            String[] request = bodies.get(0).split(" ", 2);
            assertEquals("/init", request[0]);
            JSONObject body = new JSONObject(request[1]);
            assertEquals("key1", body.getString("app_key"));
            assertEquals("2.10.0", body.getString("sdk"));
            assertEquals(context.getPackageName(), body.getString("package"));
            assertEquals(Appodeal.getSession().getId(), body.getLong("session_id"));
            assertTrue(body.has("previous_sessions"));
            assertTrue(body.getJSONObject("services").has("crash_hunter"));
            assertEquals("abc", IdentityStore.token.getString("t"));

            // Clearing the token and answering 500 checks that the second init restores "abc" from
            // the stored first response, since the server sends nothing this time.
            IdentityStore.token = null;
            status[0] = 500;
            init(context);
            assertEquals("abc", IdentityStore.token.getString("t"));
        } finally {
            server.stop(0);
        }
    }

    /**
     * Passes null to AdRequest and reports itself as an interstitial request.
     */
    static class TestRequest extends AdRequest<TestWrapper> {
        TestRequest() {
            super(null);
        }

        public AdType getAdType() {
            return AdType.Interstitial;
        }
    }

    static class TestWrapper extends AbstractAdWrapper<TestRequest, com.appodeal.ads.unified.UnifiedInterstitial, com.appodeal.ads.unified.UnifiedInterstitialParams, com.appodeal.ads.unified.UnifiedInterstitialCallback> {
        TestWrapper(TestRequest request, AdNetwork network, AdUnitData data) {
            super(request, network, data, 10);
        }

        /**
         * The ad factories return null. This test only exercises frequency checks and never builds
         * an ad.
         */
        public com.appodeal.ads.unified.UnifiedInterstitial createAd(Activity activity, AdNetwork network, Object initData, int adTypeId) { return null; }
        public com.appodeal.ads.unified.UnifiedInterstitialParams createAdParams(int adTypeId) { return null; }
        public com.appodeal.ads.unified.UnifiedInterstitialCallback createAdCallback() { return null; }
    }

    @Test
    public void aCampaignPastItsImpressionCapIsCanceledAndLeavesTheWaterfall() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        Appodeal.applicationContext = activity.getApplicationContext();
        List<String> initialized = new ArrayList<>();
        AdNetwork network = new AdNetwork() {
            public String getName() { return "net"; }
            public String getAdapterVersion() { return "1"; }
            public String getVersion() { return "1"; }
            public void initialize(Activity a, AdUnit unit, Object params, NetworkInitializationListener l) { initialized.add(unit.getId()); }
        };
        LoadingError[] failed = new LoadingError[1];
        AdLoader.LoadCallback<TestRequest> callback = new AdLoader.LoadCallback<TestRequest>(new AdLoader(e -> { })) {
            public void onLoadFailed(TestRequest request, LoadingError error) { failed[0] = error; }
        };
        // Both units share campaign 1 with an impression limit of 1 per period of 60. %d becomes
        // the unit number.
        String unit = "{\"id\":\"u%d\",\"freq\":{\"campaign_id\":1,\"image_id\":2,\"impressions\":1,\"period\":60,\"cap_type\":\"image\"}}";
        TestRequest request = new TestRequest();

        TestWrapper first = new TestWrapper(request, network, new AdUnitData(new JSONObject(String.format(unit, 1))));
        first.loadWithFrequencyCheck(activity, request, 3, callback);
        assertEquals(List.of("u1"), initialized);
        // One impression on u1 reaches campaign 1's limit of 1.
        first.handleImpression(0);

        TestWrapper second = new TestWrapper(request, network, new AdUnitData(new JSONObject(String.format(unit, 2))));
        // Added first so the test can see the wrapper removed after it is canceled.
        request.wrappers.add(second);
        second.loadWithFrequencyCheck(activity, request, 3, callback);
        assertEquals(LoadingError.Canceled, failed[0]);
        // The network is still only initialised with u1, so the capped u2 never reached the
        // network.
        assertEquals(List.of("u1"), initialized);
        assertFalse(request.wrappers.contains(second));
    }
}
