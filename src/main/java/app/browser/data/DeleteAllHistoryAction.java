package app.browser.data;

import f.c.z.a_2;

/**
 * Empties the history table when run; bookmarks are left untouched.
 */
public final class DeleteAllHistoryAction implements a_2 {
    public final HistoryRepository repository;

    public DeleteAllHistoryAction(HistoryRepository repository) {
        this.repository = repository;
    }


    @Override
    public void run() {
        repository.database.getDao().deleteAllHistory();
    }
}
