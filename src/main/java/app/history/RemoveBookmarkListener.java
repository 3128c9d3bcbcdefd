/*
 * Removes a bookmark from the HistoryRepository when its favourite button is pressed, then
 * confirms with a toast on the fragment held by the adapter's listener. Because it extends
 * DebouncedOnClickListener, its work runs in onDebouncedClick instead of onClick.
 */
package app.history;

import android.view.View;

import app.browser.BookmarksAdapterListener;
import app.browser.data.HistoryRepository;

import com.zallevex.airplay.R;
import com.zallevex.airplay.models.BookmarkModel;
import com.zallevex.airplay.tools.DebouncedOnClickListener;

import java.util.Objects;

public class RemoveBookmarkListener extends DebouncedOnClickListener {
    public final BookmarkAdapter adapter;
    public final BookmarkModel bookmark;
    public final int position;

    public RemoveBookmarkListener(BookmarkAdapter bookmarkAdapter, BookmarkModel bookmarkModel, int position) {
        this.adapter = bookmarkAdapter;
        this.bookmark = bookmarkModel;
        this.position = position;
    }

    @Override
    public void onDebouncedClick(View view) {
        BookmarkAdapter.OnBookmarkActionListener onBookmarkActionListener = this.adapter.listener;
        BookmarkModel bookmarkModel = this.bookmark;
        BookmarksAdapterListener bookmarksAdapterListener = (BookmarksAdapterListener) onBookmarkActionListener;
        // The cast above and this check run before the delete, so an adapter without a
        // BookmarksAdapterListener throws and nothing is removed.
        Objects.requireNonNull(bookmarksAdapterListener);
        HistoryRepository.getInstance().deleteBookmark(bookmarkModel);
        bookmarksAdapterListener.fragment.showToast(R.string.removed_from_favourites);
    }
}
