/*
 * Deletes every row of the bookmark table through the repository's DAO when run, blocking
 * whichever thread runs it.
 */
package app.browser.data;

import io.reactivex.functions.Action;

public final class DeleteAllBookmarksAction implements Action {
    public final HistoryRepository repository;

    public DeleteAllBookmarksAction(HistoryRepository repository) {
        this.repository = repository;
    }


    @Override
    public void run() {
        repository.database.getDao().deleteAllBookmarks();
    }
}
