/*
 * RxJava consumer for the browser's recent-history list. It switches the empty view and the
 * see-all button, then puts the list into the adapter and redraws it. It then subscribes to the
 * repository's bookmarks so the adapter also gets the current bookmarks. That subscription is
 * added to the fragment's disposables.
 */
package app.browser;

import android.view.View;

import app.browser.data.HistoryRepository;
import app.history.HistoryAdapter;

import java.util.List;
import java.util.Objects;

/**
 * Applies the recent-history list, then starts a fresh bookmark lookup.
 */
public final class RecentHistoryConsumer implements io.reactivex.functions.Consumer
{
    public final BrowserFragment fragment;
    
    public RecentHistoryConsumer(final BrowserFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void accept(final Object o) {
        final BrowserFragment fragment = this.fragment;
        final List list = (List) o;
        // A null fragment throws here, before any view is touched.
        Objects.requireNonNull(fragment);
        // A null list counts as empty.
        final boolean listEmpty = list == null || list.isEmpty();
        int emptyGroupVisibility;
        if (listEmpty) {
            // An empty list shows emptyGroup and hides seeAllButton.
            emptyGroupVisibility = View.VISIBLE;
        }
        else {
            emptyGroupVisibility = View.GONE;
        }
        // Example: a list of 3 items sets emptyGroup to GONE and seeAllButton to VISIBLE. A null
        // or empty list gives the reverse.
        fragment.emptyGroup.setVisibility(emptyGroupVisibility);
        int seeAllVisibility;
        if (listEmpty) {
            seeAllVisibility = View.GONE;
        }
        else {
            seeAllVisibility = View.VISIBLE;
        }
        fragment.seeAllButton.setVisibility(seeAllVisibility);
        final HistoryAdapter recentHistoryAdapter = fragment.recentHistoryAdapter;
        // Both fields point at the same list object.
        recentHistoryAdapter.allItems = list;
        recentHistoryAdapter.visibleItems = list;
        // A full redraw. The adapter is not told which rows changed.
        recentHistoryAdapter.notifyDataSetChanged();
        // Each call subscribes again. The handle goes into fragment.disposables.
        final io.reactivex.disposables.Disposable disposable = HistoryRepository.getInstance().getBookmarks().subscribe(new RecentBookmarksConsumer(fragment), BookmarkErrorHandler.INSTANCE);
        // One more disposable is added for each history list received, and all of them stay in the
        // container.
        fragment.disposables.add(disposable);
    }
}
