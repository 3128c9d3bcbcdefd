/*
 * RxJava consumer that passes a bookmark list to the history screen's adapter.
 */
package app.browser;

import java.util.List;

public final class HistoryBookmarksConsumer implements io.reactivex.functions.Consumer {
    /**
     * Its adapter is read when each value arrives, not when this consumer is built.
     */
    public final HistoryFragment historyFragment;

    public HistoryBookmarksConsumer(HistoryFragment historyFragment) {
        this.historyFragment = historyFragment;
    }

    /**
     * The input goes to the adapter as a raw List; anything that is not a List throws
     * ClassCastException.
     */
    @Override
    public void accept(Object bookmarks) {
        historyFragment.adapter.updateBookmarks((List) bookmarks);
    }
}
