/*
 * Deletes the stored bookmark whose URL equals the captured bookmark's URL; other fields are
 * ignored. The bookmark must be non-null, because its URL is read when run executes.
 */
package app.browser.data;

import com.zallevex.airplay.models.BookmarkModel;

import io.reactivex.functions.Action;

public final class DeleteBookmarkAction implements Action {
    public final HistoryRepository repository;
    public final BookmarkModel bookmark;

    public DeleteBookmarkAction(HistoryRepository repository, BookmarkModel bookmark) {
        this.repository = repository;
        this.bookmark = bookmark;
    }


    @Override
    public void run() {
        repository.database.getDao().deleteBookmark(bookmark.URL);
    }
}
