/*
 * Displays recent search suggestions, one row per SuggestionModel in items. Each bind highlights
 * highlightQuery inside the suggestion text, picks an icon by whether the model has a label, shows
 * a header when the model is selected, and attaches a click listener built from the adapter, the
 * item and its bind-time position.
 */
package app.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallevex.airplay.R;
import com.zallevex.airplay.tools.Utils;

import app.suggest.model.SuggestionModel;

import java.util.List;

public class SearchRecentAdapter extends RecyclerView.Adapter {
    /**
     * Stored exactly as the caller passed it, not copied, so changes the caller makes to the list
     * appear after the next rebind.
     */
    public List<SuggestionModel> items;
    /**
     * Starts empty, and binding reads it every time, so a new value only shows up in rows once
     * they are rebound.
     */
    public String highlightQuery = "";

    /**
     * Declares no methods; the adapter only holds this reference.
     */
    public interface SearchCallback {
    }

    public static class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView typeIcon;
        public View headerView;

        public SearchViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            typeIcon = itemView.findViewById(R.id.iv_type);
            headerView = itemView.findViewById(R.id.header);
        }
    }

    public SearchCallback listener;

    public SearchRecentAdapter(List<SuggestionModel> items, SearchCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        return new SearchViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_recent, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
        // The item is read by the position parameter.
        SuggestionModel item = items.get(position);

        Utils.setHighlightTextInSearch(searchViewHolder.titleView, item.text, highlightQuery);

        // A null label selects the globe icon and any non-null label selects the search icon.
        if (item.label == null) {
            searchViewHolder.typeIcon.setImageResource(R.drawable.ic_earth);
        } else {
            searchViewHolder.typeIcon.setImageResource(R.drawable.ic_search_v2);
        }

        // The header follows the model's selected flag directly, so every row whose model is
        // selected shows its own header.
        if (item.selected) {
            searchViewHolder.headerView.setVisibility(View.VISIBLE);
        } else {
            searchViewHolder.headerView.setVisibility(View.GONE);
        }


        // item click
        searchViewHolder.itemView.setOnClickListener(
            new SearchClickListener(this, item, position)
        );

    }
}
