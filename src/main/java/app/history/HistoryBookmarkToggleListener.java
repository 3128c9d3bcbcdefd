/*
 * Handles a debounced tap on a history row's bookmark button. When
 * activity.deviceSearcher.connected is true, it flips the model's isAddedToBookmarks, shows the
 * new value on the row's button and passes it to the adapter's callback. Otherwise it opens the
 * full-screen fragment instead.
 */
package app.history;

import android.view.View;

import com.zallevex.airplay.models.HistoryModel;
import com.zallevex.airplay.tools.DebouncedOnClickListener;
import com.zallevex.airplay.ui.NavigationActivity;

public class HistoryBookmarkToggleListener extends DebouncedOnClickListener {
    public final HistoryAdapter adapter;
    public final HistoryModel model;
    public final HistoryAdapter.HistoryViewHolder holder;

    public HistoryBookmarkToggleListener(HistoryAdapter adapter, HistoryModel model, HistoryAdapter.HistoryViewHolder holder) {
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public void onDebouncedClick(View view) {
        NavigationActivity activity = adapter.activity;
        // With no activity on the adapter, the tap is dropped without any change.
        if (activity == null) {
            return;
        }
        // Only a premium user toggles the bookmark; otherwise the tap
        // opens the full-screen fragment and leaves the flag unchanged.
        if (activity.deviceSearcher.connected) {
            // The flag is flipped before the button and callback are updated, so both receive the
            // new value.
            model.isAddedToBookmarks = !model.isAddedToBookmarks;
            holder.favoriteButton.setSelected(model.isAddedToBookmarks);
            // The callback is optional; without it the change stays only in the model and the
            // button.
            if (adapter.callback != null) {
                adapter.callback.onBookmarkChanged(model, model.isAddedToBookmarks);
            }
            return;
        }
        activity.showFullScreenFragment();
    }
}
