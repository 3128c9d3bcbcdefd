/*
 * Deletes each captured history entry through deleteHistories when run, matching rows on url and
 * date, and the returned row count is not used. The list is held by reference, so changes made
 * before run are seen.
 */
package app.browser.data;

import com.zallevex.airplay.models.HistoryModel;

import io.reactivex.functions.Action;

import java.util.List;

public final class DeleteHistoryListAction implements Action {
    public final HistoryRepository repository;
    public final List<HistoryModel> histories;

    public DeleteHistoryListAction(HistoryRepository repository, List<HistoryModel> histories) {
        this.repository = repository;
        this.histories = histories;
    }


    @Override
    public void run() {
        repository.database.getDao().deleteHistories(histories);
    }
}
