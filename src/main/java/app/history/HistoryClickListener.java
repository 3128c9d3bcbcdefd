/*
 * Reports a click on a history row to the adapter's callback, passing the item and the row's
 * position at click time rather than at bind time.
 */
package app.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zallevex.airplay.models.HistoryModel;

public final class HistoryClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;

    public final HistoryModel item;

    public final HistoryAdapter.HistoryViewHolder holder;

    @Override
    public final void onClick(View view) {
        HistoryAdapter historyAdapter = this.adapter;
        HistoryModel historyModel = this.item;
        RecyclerView.ViewHolder viewHolder = this.holder;
        // The callback is read at click time, so one set or cleared after binding is honoured;
        // with no callback the click is ignored.
        HistoryAdapter.HistoryCallback historyCallback = historyAdapter.callback;
        if (historyCallback != null) {
            // A plain click is reported through onItemClicked. The holder's current position
            // is passed, which is -1 when the holder has no adapter position.
            historyCallback.onItemClicked(historyModel, viewHolder.getAdapterPosition());
        }
    }

    public HistoryClickListener(HistoryAdapter historyAdapter, HistoryModel historyModel, HistoryAdapter.HistoryViewHolder viewHolder) {
        this.adapter = historyAdapter;
        this.item = historyModel;
        this.holder = viewHolder;
    }
}
