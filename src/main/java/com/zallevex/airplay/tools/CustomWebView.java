/*
 * WebView subclass that reports URLs to a single UrlListener. loadUrl passes on the requested URL
 * unless it contains javascript:, and goBack and goForward pass on the URL of the history entry
 * that becomes current. canGoBack reads the back/forward list instead of asking the base class, so
 * a history whose only earlier entry is about:blank offers no way back. The listener is called
 * synchronously right after the base navigation call, not when the page finishes loading.
 */
package com.zallevex.airplay.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.util.HashSet;

public class CustomWebView extends WebView {

    private static final String TAG = "CustomWebView";

    public interface UrlListener {
        void onUrlLoad(String url);
    }

    /**
     * Holds at most one listener; addUrlLoadListener overwrites it, and while it is null no URLs
     * are reported.
     */
    public UrlListener urlListener;

    private BufferedReader reader = null;

    public void addUrlLoadListener(UrlListener urlListener) {
        this.urlListener = urlListener;
    }

    private HashSet<String> urlHosts = new HashSet<>();

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canGoBack() {
        // Works on a copy of the history, so navigation during the check cannot change it.
        // Example: [about:blank, page] at index 1 gives false, while [a, b, c] at index 2 gives
        // true without reading any entry.
        WebBackForwardList webBackForwardList = copyBackForwardList();
        int currentIndex = webBackForwardList.getCurrentIndex();
        LogUtils.LOGV("Back forward list size: " + webBackForwardList.getSize());
        LogUtils.LOGV("Current index: " + currentIndex);
        int previousIndex = currentIndex - 1;
        LogUtils.LOGV("Previous index: " + previousIndex);
        // Index 0 and an empty history (-1) have no earlier entry to inspect, so this must return
        // before getItemAtIndex(previousIndex) is reached with a negative index.
        if (currentIndex <= 0) {
            return false;
        }

        // Only the step back to the very first entry is checked for about:blank; a deeper history
        // always allows going back.
        if (currentIndex == 1) {
            WebHistoryItem webHistoryItem = webBackForwardList.getItemAtIndex(previousIndex);
            LogUtils.LOGV("WebHistoryItem index: " + (webHistoryItem == null));
            String previousUrl = webHistoryItem.getUrl();
            if (previousUrl.equals("about:blank")) {
                return false;
            }

            Log.d(TAG, "previousUrl: " + previousUrl);
        }

        return true;
    }

    @Override
    public boolean canGoForward() {
        return super.canGoForward();
    }

    @Override
    public void goBack() {
        // The base call runs first so that the current index read below already points at the
        // entry just navigated to.
        super.goBack();
        if (urlListener != null) {
            WebBackForwardList webBackForwardList = copyBackForwardList();
            int index = webBackForwardList.getCurrentIndex();
            WebHistoryItem currentItem = webBackForwardList.getItemAtIndex(index);
            // A missing current entry ends the method without notifying the listener.
            if (currentItem == null) {
                return;
            }
            String url = currentItem.getUrl();
            urlListener.onUrlLoad(url);
        }
    }

    @Override
    public void goForward() {
        super.goForward();
        if (urlListener != null) {
            WebBackForwardList webBackForwardList = copyBackForwardList();
            int index = webBackForwardList.getCurrentIndex();
            WebHistoryItem currentItem = webBackForwardList.getItemAtIndex(index);
            if (currentItem == null) {
                return;
            }
            String url = currentItem.getUrl();
            urlListener.onUrlLoad(url);
        }
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        if (urlListener != null) {
            // A URL containing javascript: anywhere in the string is loaded but not reported, so
            // scripts run through loadUrl do not look like page changes to the listener.
            if (!url.contains("javascript:")) {
                Log.v(TAG, "loadUrl: " + url);
                urlListener.onUrlLoad(url);
            }
        }
    }
}
