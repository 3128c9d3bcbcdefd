package app.browser.data;

import f.c.z.a_2;

/**
 * Empties the bookmark table when run; history rows are left untouched.
 */
public final class DeleteAllBookmarksAction implements a_2 {
    public final HistoryRepository repository;

    public DeleteAllBookmarksAction(HistoryRepository repository) {
        this.repository = repository;
    }


    @Override
    public void run() {
        repository.database.getDao().deleteAllBookmarks();
    }
}
