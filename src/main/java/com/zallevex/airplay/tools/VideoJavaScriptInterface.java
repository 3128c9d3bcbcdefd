/*
 * Bridge object exposed to page JavaScript in a WebView. handleVideoUrls passes a URL string
 * unchanged to the VideoUrlListener given at construction, and showToast logs the message and
 * shows a short toast. Only methods marked @JavascriptInterface are callable from the page.
 */
package com.zallevex.airplay.tools;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

public class VideoJavaScriptInterface {

    public final String TAG = "JavaScript";
    public Context context;
    public VideoUrlListener listener;

    public VideoJavaScriptInterface(Context context, VideoUrlListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @JavascriptInterface
    public void handleVideoUrls(String url) {
        // The listener must be non-null, and it is called on whatever thread the WebView uses for
        // bridge calls.
        listener.onVideoUrlsReady(url);
    }

    @JavascriptInterface
    public void showToast(String message) {
        Log.d(TAG, "handleVideoUrls: " + message);
        Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
    }

    public interface VideoUrlListener {
        void onVideoUrlsReady(String url);
    }
}
