/*
 * Deletes the history items selected in the history screen's adapter. It then collapses the panel
 * and turns selection mode off.
 */
package app.browser;

import android.view.View;

import app.browser.data.HistoryRepository;

public final class DeleteSelectedHistoryClickListener implements View.OnClickListener {
    public final HistoryFragment owner;

    public DeleteSelectedHistoryClickListener(HistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // The selection is read before setSelectionMode(false) runs, so the items to delete are
        // taken while they are still selected.
        HistoryRepository.getInstance().deleteHistoryList(owner.adapter.getSelectedItems());
        // These run as soon as deleteHistoryList returns, whatever the delete's outcome.
        owner.expandableLayout.setExpanded(false);
        owner.adapter.setSelectionMode(false);
    }
}
