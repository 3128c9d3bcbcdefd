/*
 * Confirm-button action that clears all history. It starts an RxJava Completable that runs
 * DeleteAllHistoryAction on the repository singleton. It then collapses the fragment's expandable
 * layout.
 */
package app.browser;

import android.view.View;

import app.browser.data.DeleteAllHistoryAction;
import app.browser.data.DeleteAllHistoryFailure;
import app.browser.data.DeleteAllHistorySuccess;
import app.browser.data.HistoryRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class DeleteAllHistoryClickListener implements View.OnClickListener {

    public final HistoryFragment fragment;

    public DeleteAllHistoryClickListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        HistoryFragment fragment = this.fragment;
        // Clear the whole history
        HistoryRepository repository = HistoryRepository.getInstance();
        // The repository singleton does the delete; success and failure each go to a shared static
        // handler.
        DeleteAllHistoryAction action = new DeleteAllHistoryAction(repository);
        // The action runs on the io scheduler and the handlers on the main thread. The returned
        // Disposable is not kept.
        io.reactivex.Completable.fromAction(action).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeleteAllHistorySuccess.INSTANCE, DeleteAllHistoryFailure.INSTANCE);
        // Collapsing happens right after the delete is started, not in its success handler.
        fragment.expandableLayout.setExpanded(false);
    }

}
