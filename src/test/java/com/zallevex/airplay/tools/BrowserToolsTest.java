/*
 * Tests two browser helpers in Robolectric. One is CustomWebView's URL listener, which must report
 * page loads but skip javascript: URLs. The other is VideoWebResult.fromJson, which turns a
 * page-scan JSON string into a hostname and video list and returns a result rather than failing
 * when given null input.
 */
package com.zallevex.airplay.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;



import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowserToolsTest {

    @Test
    public void webViewReportsLoadedUrlsButNotScripts() {
        CustomWebView webView = new CustomWebView(RuntimeEnvironment.getApplication());
        List<String> reported = new ArrayList<>();
        webView.addUrlLoadListener(reported::add);
        webView.loadUrl("https://example.org/a");
        webView.loadUrl("javascript:void(0)");
        webView.loadUrl("https://example.org/b");
        // The listener must report page loads in call order, and the javascript: load in between
        // must be left out.
        assertEquals(List.of("https://example.org/a", "https://example.org/b"), reported);
    }

    @Test
    public void pageScanJsonBecomesVideoModels() {
        VideoWebResult result = VideoWebResult.fromJson("{\"hostname\":\"example.org\",\"videos\":"
                + "[{\"contentID\":\"https://example.org/v.mp4\",\"title\":\"Clip\",\"duration\":\"12\"}]}");
        assertEquals("example.org", result.getHostname());
        assertEquals("https://example.org/v.mp4", result.getVideos().get(0).contentID);
        assertEquals("Clip", result.getVideos().get(0).title);
        // A null input yields a result object whose video list is null, so getVideos can be called
        // on it without a null check on the result.
        assertNull(VideoWebResult.fromJson(null).getVideos());
    }
}
