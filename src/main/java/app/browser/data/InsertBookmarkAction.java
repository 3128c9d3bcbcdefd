/*
 * Stores the captured bookmark through insertBookmark when run, replacing any stored row it
 * conflicts with. The write blocks the running thread.
 */
package app.browser.data;

import com.zallevex.airplay.models.BookmarkModel;

import io.reactivex.functions.Action;

public final class InsertBookmarkAction implements Action {
    public final HistoryRepository repository;
    public final BookmarkModel bookmark;

    public InsertBookmarkAction(HistoryRepository repository, BookmarkModel bookmark) {
        this.repository = repository;
        this.bookmark = bookmark;
    }


    @Override
    public void run() {
        repository.database.getDao().insertBookmark(bookmark);
    }
}
