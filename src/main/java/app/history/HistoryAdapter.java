/*
 * Shows browsing history as a list where only visibleItems drives the row count and binding, while
 * allItems is kept alongside it for bookmark updates. Each bind fills one row, adds a date header
 * when the day changes, and attaches fresh row and bookmark listeners. Selection state and
 * bookmark state live on the HistoryModel objects themselves. setSelectionMode and updateBookmarks
 * change those flags and then ask the whole list to rebind, and selection changes are reported
 * through HistoryCallback.
 */
package app.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallevex.airplay.AirPlayApplication;
import com.zallevex.airplay.R;
import com.zallevex.airplay.models.BookmarkModel;
import com.zallevex.airplay.models.HistoryModel;
import com.zallevex.airplay.tools.Utils;
import com.zallevex.airplay.ui.NavigationActivity;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter {
    /**
     * Methods the hosting screen implements. Inside this adapter only onSelectionModeChanged is
     * called, from setSelectionMode.
     */
    public interface HistoryCallback {
        void onItemClicked(HistoryModel item, int position);
        void onSelectionModeChanged(boolean active, int selectedCount);
        void onBookmarkChanged(HistoryModel item, boolean isAdded);
        void onLastItemSelected();
    }

    /**
     * Caches the row's child views once per inflated row, so binding does not repeat findViewById
     * lookups.
     */
    public static class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView titleView;
        public TextView urlView;
        public ImageView favoriteButton;
        public ImageView checkView;
        public View selectedBackground;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            urlView = itemView.findViewById(R.id.tv_url);
            dateView = itemView.findViewById(R.id.tv_date);
            favoriteButton = itemView.findViewById(R.id.btn_fav);
            checkView = itemView.findViewById(R.id.iv_check);
            selectedBackground = itemView.findViewById(R.id.selected_background);
        }
    }

    public NavigationActivity activity;
    public HistoryCallback callback;

    public List<HistoryModel> allItems = new ArrayList<>();
    /**
     * The filtered subset that is actually displayed. Positions passed to onBindViewHolder index
     * into this list, not into allItems.
     */
    public List<HistoryModel> visibleItems = new ArrayList<>();
    public boolean selectionMode = false;
    /**
     * When false, onBindViewHolder never touches dateView and leaves it in whatever state the row
     * layout or an earlier bind set.
     */
    public boolean showDateHeaders = false;


    public HistoryAdapter(NavigationActivity activity, HistoryCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        return new HistoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_date_history, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final HistoryViewHolder historyHolder = (HistoryViewHolder) holder;
        final HistoryModel model = visibleItems.get(position);

        // A header is shown on the first row, and on any row whose day differs from the row above
        // it. For example, rows at Mon 10:00, Mon 09:00 and Sun 20:00 get headers at positions 0
        // and 2 only, which assumes visibleItems is ordered by date.
        if (showDateHeaders) {
            if (position == 0) {
                historyHolder.dateView.setText(getDateLabel(model.date));
                historyHolder.dateView.setVisibility(View.VISIBLE);
            }
            if (position > 0) {
                HistoryModel previousModel = visibleItems.get(position - 1);
                final boolean dayEqual = Utils.isSameDay(model.date, previousModel.date);
                if (dayEqual) {
                    historyHolder.dateView.setVisibility(View.GONE);
                } else {
                    historyHolder.dateView.setText(getDateLabel(model.date));
                    historyHolder.dateView.setVisibility(View.VISIBLE);
                }
            }
        }

        historyHolder.titleView.setText(model.title);
        historyHolder.urlView.setText(model.url);

        historyHolder.itemView.setOnClickListener(
            new HistoryClickListener(this, model, historyHolder)
        );

        // checkbox visibility & background
        if (model.isSelected) {
            historyHolder.checkView.setVisibility(View.VISIBLE);
            historyHolder.selectedBackground.setVisibility(View.VISIBLE);
            historyHolder.favoriteButton.setVisibility(View.GONE);
        } else {
            historyHolder.checkView.setVisibility(View.GONE);
            historyHolder.selectedBackground.setVisibility(View.GONE);
            historyHolder.favoriteButton.setVisibility(View.VISIBLE);
        }

        // replaces the click listener set above
        historyHolder.itemView.setOnClickListener(
            new HistorySelectListener(this, model, historyHolder)
        );

        // The long-click listener is attached on every bind, whether or not selection mode is
        // active.
        historyHolder.itemView.setOnLongClickListener(
            new HistoryLongClickListener(this, model, historyHolder)
        );

        // bookmark icon state & click
        historyHolder.favoriteButton.setSelected(model.isAddedToBookmarks);
        historyHolder.favoriteButton.setOnClickListener(
            new HistoryBookmarkToggleListener(this, model, historyHolder)
        );
    }

    /** Enters or exits selection mode for the whole list */
    public void setSelectionMode(boolean active) {
        // The selection flags are reset inside the same call, so the rebind requested here already
        // sees the cleared flags.
        selectionMode = active;
        notifyDataSetChanged();
        if (!active) {
            // reset all selections
            for (HistoryModel visibleItem : visibleItems) {
                visibleItem.isSelected = false;
            }
        }
        // The count is computed after any reset, so leaving selection mode with three rows
        // selected reports (false, 0).
        if (callback != null) {
            List<HistoryModel> selected = getSelectedItems();
            callback.onSelectionModeChanged(active, selected.size());
        }
    }

    /** Returns the selected visible items */
    public List<HistoryModel> getSelectedItems() {
        // Only visibleItems is scanned, so selected items that are currently filtered out are
        // neither returned nor counted.
        final List<HistoryModel> selection = new ArrayList<>();
        for (HistoryModel visibleItem : visibleItems) {
            if (visibleItem.isSelected) {
                selection.add(visibleItem);
            }
        }
        return selection;
    }

    /** Syncs the bookmark flags of both lists with the given bookmarks */
    public void updateBookmarks(List<BookmarkModel> bookmarks) {
        // reset flags in both lists
        clearBookmarks(allItems);
        clearBookmarks(visibleItems);
        // mark those now bookmarked
        if (bookmarks != null && !bookmarks.isEmpty()) {
            for (BookmarkModel b : bookmarks) {
                markBookmarked(b, allItems);
                markBookmarked(b, visibleItems);
            }
        }
        notifyDataSetChanged();
    }

    public void clearBookmarks(List<HistoryModel> list) {
        for (HistoryModel historyModel : list) {
            historyModel.isAddedToBookmarks = false;
        }
    }

    /**
     * Each item whose url equals the bookmark's URL is marked, so duplicate history entries for
     * one page are all flagged. The bookmark URL must be non-null, and a null history url never
     * matches.
     */
    public void markBookmarked(BookmarkModel bookmarkModel, List<HistoryModel> list) {
        for (int i = 0; i < list.size(); i++) {
            HistoryModel historyModel = list.get(i);
            if (bookmarkModel.URL.equals(historyModel.url)) {
                historyModel.isAddedToBookmarks = true;
            }
        }
    }

    /**
     * Today and yesterday get a localized word joined directly to the date with weekday, with no
     * separator added here. Older dates get only the plain formatted date.
     */
    public String getDateLabel(Long date) {
        if (Utils.isToday(date)) {
            return AirPlayApplication.instance.getString(R.string.today) + Utils.getDateWithDayOfWeek(date);
        } else if (Utils.isYesterday(date)) {
            return AirPlayApplication.instance.getString(R.string.yesterday) + Utils.getDateWithDayOfWeek(date);
        }
        return Utils.getDate(date);
    }
}
