/*
 * Stores the captured history entry through insertHistory when run, replacing any conflicting row.
 * The write blocks whichever thread runs it.
 */
package app.browser.data;

import com.zallevex.airplay.models.HistoryModel;

import io.reactivex.functions.Action;

public final class InsertHistoryAction implements Action {
    public final HistoryRepository repository;
    public final HistoryModel history;

    public InsertHistoryAction(HistoryRepository repository, HistoryModel history) {
        this.repository = repository;
        this.history = history;
    }


    @Override
    public void run() {
        repository.database.getDao().insertHistory(history);
    }
}
