package app.browser;

import android.view.View;

import app.browser.data.DeleteAllHistoryAction;
import app.browser.data.DeleteAllHistoryFailure;
import app.browser.data.DeleteAllHistorySuccess;
import app.browser.data.HistoryRepository;

import f.c.w.b.a_2;

public final class LoadHistoryClickListener implements View.OnClickListener {

    public final HistoryFragment fragment;

    public LoadHistoryClickListener(HistoryFragment fragment) {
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
        new f.c.a0.e.a.a_2(action).f(f.c.c0.a_2.c).b(a_2.a())
                .c(DeleteAllHistorySuccess.INSTANCE, DeleteAllHistoryFailure.INSTANCE);
        // Collapsing happens right after the delete is started, not in its success handler.
        fragment.expandableLayout.setExpanded(false);
    }

}
