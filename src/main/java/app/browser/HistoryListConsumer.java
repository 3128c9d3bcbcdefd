package app.browser;

import android.view.View;

import com.google.gson.Gson;
import com.zallevex.airplay.tools.LogUtils;

import app.browser.data.HistoryRepository;
import app.history.HistoryAdapter;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Shows the empty or content view for the history list, gives the same list to the adapter, then
 * subscribes to bookmarks.
 */
public final class HistoryListConsumer implements Consumer {

    public final HistoryFragment fragment;

    public HistoryListConsumer(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        HistoryFragment fragment = this.fragment;
        List history = (List) o;

        LogUtils.LOGD("History list: " + new Gson().toJson(history));

        // A null list counts as empty, but the adapter below still receives null.
        if (history == null || history.isEmpty()) {
            fragment.emptyGroup.setVisibility(View.VISIBLE);
            fragment.contentGroup.setVisibility(View.GONE);
        } else {
            fragment.emptyGroup.setVisibility(View.GONE);
            fragment.contentGroup.setVisibility(View.VISIBLE);
        }

        HistoryAdapter adapter = fragment.adapter;
        // items and allItems hold one list instance, so a change made through one is seen through
        // the other.
        adapter.visibleItems = history;
        adapter.allItems = history;
        adapter.notifyDataSetChanged();
        io.reactivex.disposables.Disposable bookmarksDispose = HistoryRepository.getInstance().getBookmarks()
                .subscribe(new HistoryBookmarksConsumer(fragment), BookmarksErrorLogger.instance);
        fragment.disposables.add(bookmarksDispose);
    }

}
