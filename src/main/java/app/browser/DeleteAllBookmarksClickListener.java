/*
 * Confirm-button action that clears every bookmark. It builds a DeleteAllBookmarksAction on the
 * repository singleton and runs it as an RxJava Completable.
 */
package app.browser;

import android.view.View;

import app.browser.data.DeleteAllBookmarksAction;
import app.browser.data.DeleteAllBookmarksFailure;
import app.browser.data.DeleteAllBookmarksSuccess;
import app.browser.data.HistoryRepository;

import java.util.Objects;

/**
 * Confirm action for the delete-bookmark dialog. It removes every bookmark through
 * HistoryRepository, not a single entry.
 */
public final class DeleteAllBookmarksClickListener implements View.OnClickListener
{
    /**
     * A single shared instance, since the listener keeps no state.
     */
    public static final DeleteAllBookmarksClickListener INSTANCE;
    
    static {
        INSTANCE = new DeleteAllBookmarksClickListener();
    }
    
    @Override
    public final void onClick(final View view) {
        final HistoryRepository historyRepository = HistoryRepository.getInstance();
        // Throws straight away if the repository singleton is null, before any work is queued.
        Objects.requireNonNull(historyRepository);
        // The delete runs on the io scheduler. The shared success or failure handler then runs on
        // the main thread.
        final DeleteAllBookmarksAction action = new DeleteAllBookmarksAction(historyRepository);
        // The returned handle is discarded, so nothing here can cancel the deletion once it
        // starts.
        io.reactivex.Completable.fromAction(action).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(DeleteAllBookmarksSuccess.INSTANCE, DeleteAllBookmarksFailure.INSTANCE);
    }
}
