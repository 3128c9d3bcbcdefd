/*
 * Handles a tap on a history row in one of two ways, depending on the adapter's selectionMode.
 * While selecting, it flips the item's isSelected flag and then re-evaluates the mode. Otherwise
 * it forwards the tap to the callback with the row's current position, as HistoryClickListener
 * does.
 */
package app.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zallevex.airplay.models.HistoryModel;

public final class HistorySelectListener implements View.OnClickListener {
    public final HistoryAdapter adapter;

    public final HistoryModel item;

    public final HistoryAdapter.HistoryViewHolder holder;

    @Override
    public final void onClick(View view) {
        HistoryAdapter historyAdapter = this.adapter;
        HistoryModel historyModel = this.item;
        RecyclerView.ViewHolder viewHolder = this.holder;
        if (historyAdapter.selectionMode) {
            boolean selected = !historyModel.isSelected;
            historyModel.isSelected = selected;
            // Deselecting the last selected item ends selection mode. For example, with one item
            // selected a tap clears it, getSelectedItems() comes back empty and the mode turns
            // off; any remaining selection keeps the mode on.
            if (historyAdapter.getSelectedItems().isEmpty()) {
                historyAdapter.setSelectionMode(false);
                return;
            } else {
                historyAdapter.setSelectionMode(true);
                return;
            }
        }
        HistoryAdapter.HistoryCallback historyCallback = historyAdapter.callback;
        if (historyCallback != null) {
            historyCallback.onItemClicked(historyModel, viewHolder.getAdapterPosition());
        }
    }

    public HistorySelectListener(HistoryAdapter historyAdapter, HistoryModel historyModel, HistoryAdapter.HistoryViewHolder viewHolder) {
        this.adapter = historyAdapter;
        this.item = historyModel;
        this.holder = viewHolder;
    }
}
