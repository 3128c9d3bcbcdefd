package app.browser;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class SearchResultsConsumer implements Consumer {

    public final BrowserFragment fragment;

    public SearchResultsConsumer(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        List bookmarks = (List) o;
        // The cast is unchecked; the list, or null, is passed on as received.
        fragment.recentHistoryAdapter.updateBookmarks(bookmarks);
    }

}
