/*
 * Receives the current history list and decides whether to record a visit to url with title.
 * about:blank pages are never saved. Otherwise, the first entry with the same url, if any,
 * decides: the visit is saved only when more than HISTORY_SAVE_INTERVAL has passed since that
 * entry, counting in milliseconds. A save runs InsertHistoryAction on the io scheduler and reports
 * to SaveHistorySuccess or SaveHistoryFailure on the main thread.
 */
package app.browser;

import app.browser.data.HistoryRepository;
import app.browser.data.InsertHistoryAction;
import app.browser.data.SaveHistoryFailure;
import app.browser.data.SaveHistorySuccess;
import app.ui.Constants;

import com.zallevex.airplay.models.HistoryModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public final class SaveHistoryConsumer implements io.reactivex.functions.Consumer {
    public final BrowserFragment fragment;
    public final String url;
    public final String title;

    public SaveHistoryConsumer(BrowserFragment fragment, String url, String title) {
        this.fragment = fragment;
        this.url = url;
        this.title = title;
    }

    @Override
    public void accept(Object o) {
        List<HistoryModel> historyModels = (List<HistoryModel>) o;
        HistoryModel model = new HistoryModel(url, title, Long.valueOf(System.currentTimeMillis()));
        boolean shouldSave = false;
        if (!model.url.startsWith("about:blank")) {
            shouldSave = true;
            // skip saving when the first entry with the same url is recent enough
            for (HistoryModel existing : historyModels) {
                if (existing.url.equals(model.url)) {
                    // Example with an interval of 60000: an entry at 1000 and a visit at 70000
                    // give 69000 > 60000, so the visit is saved; a visit at 50000 gives 49000 and
                    // is skipped.
                    shouldSave = model.date - existing.date > Constants.HISTORY_SAVE_INTERVAL;
                    break;
                }
            }
        }
        if (shouldSave) {
            HistoryRepository repository = HistoryRepository.getInstance();
            InsertHistoryAction action = new InsertHistoryAction(repository, model);
            io.reactivex.Completable.fromAction(action)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SaveHistorySuccess.INSTANCE, SaveHistoryFailure.INSTANCE);
        }
    }
}
