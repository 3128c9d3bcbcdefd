/*
 * WebView client that injects a script asset into every finished page except about:blank. The
 * script text is read from the assets the first time it is needed and cached in a static field.
 * Every instance and page load then reuses it.
 */
package app.browser;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zallevex.airplay.tools.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Runs the video-finding script (the asset find_videos.js) in every page that finishes loading.
 * The script reports the page's videos to AndroidFunction.handleVideoUrls, which BrowserFragment
 * registers; CustomWebView keeps the javascript: URL out of the URL box.
 */
public class BrowserWebViewClient extends WebViewClient {
    public static final String SCRIPT_ASSET = "find_videos.js";
    /**
     * Shared by all instances. It stays null until a read succeeds, so a failed read is retried on
     * the next page load.
     */
    private static String script;

    public final BrowserFragment fragment;

    public BrowserWebViewClient(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Null and blank URLs get no script.
        if (url == null || url.equals("about:blank")) {
            return;
        }
        String js = readScript(view.getContext());
        if (js != null) {
            // When the asset could not be read, nothing is injected and the page loads as is.
            view.loadUrl("javascript:" + js);
        }
    }

    /**
     * Read once from the assets and kept.
     */
    public static String readScript(Context context) {
        if (script == null) {
            try (InputStream in = context.getAssets().open(SCRIPT_ASSET)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Copies in 4096-byte chunks. Example: a 10000-byte asset is read as 4096, 4096
                // and 1808 bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // The bytes are decoded as UTF-8 only after the whole asset is buffered, so a
                // multi-byte character split across chunks is not broken.
                script = out.toString(StandardCharsets.UTF_8.name());
            } catch (IOException e) {
                LogUtils.LOGV("Video script not read: " + e.getMessage());
            }
        }
        return script;
    }
}
