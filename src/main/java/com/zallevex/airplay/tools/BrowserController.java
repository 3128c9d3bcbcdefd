/*
 * Keeps one process-wide BrowserController through which any code can ask for a URL to be opened.
 * The single registered BrowserListener receives the request, and requests made while no listener
 * is set are dropped.
 */
package com.zallevex.airplay.tools;

/**
 * Обратинчая связь
 */
public class BrowserController {

    public interface BrowserListener {
        void onOpenUrl(String url);
    }

    private static BrowserController INSTANCE;
    private BrowserListener browserListener;

    private BrowserController() {
    }

    public static BrowserController getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new BrowserController();
        }

        return INSTANCE;
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    public void addListener(BrowserListener listener) {
        browserListener = listener;
    }

    public void openUrl(String url) {
        if (browserListener != null) {
            browserListener.onOpenUrl(url);
        }
    }

    public void removeListener() {
        browserListener = null;
    }
}
