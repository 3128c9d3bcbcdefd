/*
 * Tests the SDK's HTTP tasks against an in-process HttpServer on a loopback port: ApiTask retrying
 * a server error and parsing its result, and PostbackTask retrying once and then giving up. The
 * server records every request body in bodies and answers each request with the next status queued
 * in failures, then with 200 and answer once the queue is empty. setUp points both API endpoints
 * at that server and sets a retry delay of 10, so retries come quickly. Each test runs its task
 * and waits on a CountDownLatch that both the success and the failure callbacks release.
 */
package network.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ads.debugger.AppSdk;
import ads.debugger.RequestResult;
import ads.debugger.settings.SettingKeys;
import sdk.network.task.ApiTask;

import com.applovin.sdk.AppLovinPostbackListener;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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
public class AdNetworkRequestTest {

    private HttpServer server;
    private final List<String> bodies = new ArrayList<>();
    /** Status codes to answer, in order; then 200 with this body. */
    private final List<Integer> failures = new ArrayList<>();
    private String answer = "";
    private AppSdk sdk;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Statuses are taken from the front: with failures [500, 404], the first request gets
            // 500, the second 404, and any later one 200.
            int code = failures.isEmpty() ? 200 : failures.remove(0);
            byte[] out = code == 200 ? answer.getBytes(StandardCharsets.UTF_8) : new byte[0];
            // HttpServer reads a length of -1 as no body (0 would mean chunked), so error answers,
            // and a 200 with an empty answer, send headers only.
            exchange.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        sdk = new AppSdk(RuntimeEnvironment.getApplication());
        sdk.values.put(SettingKeys.API_ENDPOINT.name, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // Both endpoints name the same server, so whichever one a request goes to, it is recorded
        // in bodies.
        sdk.values.put(SettingKeys.API_BACKUP_ENDPOINT.name, sdk.getSetting(SettingKeys.API_ENDPOINT));
        sdk.values.put(SettingKeys.API_RETRY_DELAY.name, 10);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void apiTaskRetriesAServerErrorAndParsesTheFirstResult() throws Exception {
        // One 503, then 200: two requests are expected, the second carrying cuid u1 and the old
        // token t1, after which the answer's token t2 replaces the SDK's.
        failures.add(503);
        answer = "{\"results\":[{\"result\":\"ok\",\"params\":{\"a\":1}}],\"compass_random_token\":\"t2\"}";
        sdk.userIds.cuid = "u1";
        sdk.userIds.compassRandomToken = "t1";
        CountDownLatch done = new CountDownLatch(1);
        RequestResult[] got = new RequestResult[1];
        // onRequestFailed also counts down, so a task that gives up ends the wait at once; got[0]
        // then stays null and the result assertions fail.
        new ApiTask("Test", sdk) {
            public String getUrl() { return "api/test"; }
            public void fillParams(JSONObject params) {}
            public void onRequestFailed(int retriesLeft) { done.countDown(); }
            public boolean isCancelled() { return false; }
            public void onResult(RequestResult result) { got[0] = result; done.countDown(); }
        }.run();
        // The callbacks may come from any thread; the latch waits up to 10 s for either of them.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(2, bodies.size());
        JSONObject sent = new JSONObject(bodies.get(1));
        assertEquals("u1", sent.getString("cuid"));
        assertEquals("t1", sent.getString("compass_random_token"));
        assertEquals("ok", got[0].result);
        // The answer sent the number 1, but the parsed params hold it as the string "1".
        assertEquals("1", got[0].params.get("a"));
        assertEquals("t2", sdk.userIds.compassRandomToken);
    }

    @Test
    public void postbackIsSentWithRetriesAndLeavesThePendingList() throws Exception {
        failures.add(500);
        failures.add(404);
        HttpRequest.HttpRequestBuilder<Object> builder = new HttpRequest.HttpRequestBuilder<>(sdk);
        builder.endpoint = "http://127.0.0.1:" + server.getAddress().getPort() + "/pb";
        builder.httpMethod = "GET";
        builder.emptyResponse = "";
        // Three attempts are allowed, yet only two requests are expected, because the 404 is not
        // retried.
        builder.initialRetryAttempts = 3;
        PostbackDispatcher dispatcher = new PostbackDispatcher(sdk);
        CountDownLatch done = new CountDownLatch(1);
        int[] failedWith = new int[1];
        AppLovinPostbackListener listener = new AppLovinPostbackListener() {
            public void onPostbackSuccess(String url) { done.countDown(); }
            public void onPostbackFailure(String url, int errorCode) { failedWith[0] = errorCode; done.countDown(); }
        };
        new PostbackTask(dispatcher, new PostbackRequest(builder), listener).run();
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // 500 is retried, 404 is not: two requests, and the postback stays pending.
        assertEquals(2, bodies.size());
        assertEquals(404, failedWith[0]);
        assertEquals(1, dispatcher.pending.size());
    }
}
