/*
 * RxJava consumer that passes each bookmark list to the browser's recent-history adapter.
 */
package app.browser;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class RecentBookmarksConsumer implements Consumer {

    /**
     * recentHistoryAdapter is read from this fragment when each list arrives.
     */
    public final BrowserFragment fragment;

    public RecentBookmarksConsumer(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        List bookmarks = (List) o;
        // The cast is unchecked; the list, or null, is passed on as received.
        fragment.recentHistoryAdapter.updateBookmarks(bookmarks);
    }

}
