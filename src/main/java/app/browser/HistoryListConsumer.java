package app.browser;

import android.view.View;

import com.google.gson.Gson;
import com.zallevex.airplay.tools.LogUtils;

import app.browser.data.HistoryRepository;
import app.history.HistoryAdapter;

import f.c.z.c_2;

import java.util.List;

/**
 * Shows the empty or content view for the history list, gives the same list to the adapter, then
 * subscribes to bookmarks.
 */
public final class HistoryListConsumer implements c_2 {

    public final HistoryFragment fragment;

    public HistoryListConsumer(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        HistoryFragment fragment = this.fragment;
        List bookmarks = (List) o;

        LogUtils.LOGD("History list: " + new Gson().k(bookmarks));

        // A null list counts as empty, but the adapter below still receives null.
        if (bookmarks == null || bookmarks.isEmpty()) {
            fragment.emptyGroup.setVisibility(View.VISIBLE);
            fragment.contentGroup.setVisibility(View.GONE);
        } else {
            fragment.emptyGroup.setVisibility(View.GONE);
            fragment.contentGroup.setVisibility(View.VISIBLE);
        }

        HistoryAdapter adapter = fragment.adapter;
        // items and allItems hold one list instance, so a change made through one is seen through
        // the other.
        adapter.items = bookmarks;
        adapter.allItems = bookmarks;
        adapter.notifyDataSetChanged();
        f.c.x.c_2 bookmarksDispose = HistoryRepository.getInstance().getBookmarks()
                .b(new HistoryListLoader(fragment), BookmarksErrorLogger.instance);
        fragment.disposables.b(bookmarksDispose);
    }

}
