/*
 * Clears the history table through the repository's DAO when run; the call is synchronous, so the
 * subscribing scheduler decides the thread.
 */
package app.browser.data;

import io.reactivex.functions.Action;

public final class DeleteAllHistoryAction implements Action {
    public final HistoryRepository repository;

    public DeleteAllHistoryAction(HistoryRepository repository) {
        this.repository = repository;
    }


    @Override
    public void run() {
        repository.database.getDao().deleteAllHistory();
    }
}
