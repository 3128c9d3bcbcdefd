package app.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zallevex.airplay.models.HistoryModel;

import java.util.Objects;

public final class HistoryLongClickListener implements View.OnLongClickListener {
    public final HistoryAdapter adapter;

    public final HistoryModel item;

    public final HistoryAdapter.HistoryViewHolder holder;

    /**
     * Selects the item and turns selection mode on.
     */
    @Override
    public final boolean onLongClick(View view) {
        HistoryAdapter historyAdapter = this.adapter;
        HistoryModel historyModel = this.item;
        RecyclerView.ViewHolder viewHolder = this.holder;
        // Throws a NullPointerException when no adapter is set.
        Objects.requireNonNull(historyAdapter);
        historyModel.isSelected = true;
        // The check matches only when the item is the last visible one. With an empty list and
        // position -1, it also matches, since 0 - 1 = -1.
        if (viewHolder.getAdapterPosition() == historyAdapter.visibleItems.size() - 1) {
            HistoryAdapter.HistoryCallback historyCallback = historyAdapter.callback;
            if (historyCallback != null) {
                // onLastItemSelected is called before selection mode is set below.
                historyCallback.onLastItemSelected();
            }
        }
        historyAdapter.setSelectionMode(true);
        // The long press is consumed, so the click listener does not also run (and toggle the item
        // off again) when the finger lifts.
        return true;
    }

    public HistoryLongClickListener(HistoryAdapter historyAdapter, HistoryModel historyModel, HistoryAdapter.HistoryViewHolder viewHolder) {
        this.adapter = historyAdapter;
        this.item = historyModel;
        this.holder = viewHolder;
    }
}
