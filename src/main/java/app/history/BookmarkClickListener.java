/*
 * Opens a bookmarked URL when its row is clicked, through the shared BrowserController instance.
 */
package app.history;

import android.view.View;

import app.browser.BookmarksAdapterListener;

import com.zallevex.airplay.models.BookmarkModel;
import com.zallevex.airplay.tools.BrowserController;

import java.util.Objects;

public final class BookmarkClickListener implements View.OnClickListener {
    public final BookmarkAdapter adapter;

    public final BookmarkModel bookmark;

    public final int position;

    @Override
    public final void onClick(View view) {
        BookmarkAdapter bookmarkAdapter = this.adapter;
        BookmarkModel bookmarkModel = this.bookmark;
        // The adapter's listener is cast and null-checked before the URL opens, so a row click
        // throws if the adapter was built with a null listener or one of another type.
        Objects.requireNonNull((BookmarksAdapterListener) bookmarkAdapter.listener);
        BrowserController.getInstance().openUrl(bookmarkModel.URL);
    }

    public BookmarkClickListener(BookmarkAdapter bookmarkAdapter, BookmarkModel bookmarkModel, int position) {
        this.adapter = bookmarkAdapter;
        this.bookmark = bookmarkModel;
        this.position = position;
    }
}
