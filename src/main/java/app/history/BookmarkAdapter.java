/*
 * Shows a list of bookmarks in a RecyclerView, one item_bookmarks row per entry in the public
 * bookmarks list. Each bind sets two listeners, and each one captures this adapter, the row's
 * model and its bind-time position. A row click goes to BookmarkClickListener, which opens the
 * URL. The favourite button goes to RemoveBookmarkListener, which deletes the bookmark. Both
 * listeners cast the listener field to BookmarksAdapterListener, so the constructor argument must
 * be of that type.
 */
package app.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallevex.airplay.R;
import com.zallevex.airplay.models.BookmarkModel;

import java.util.ArrayList;
import java.util.List;

public class BookmarkAdapter extends RecyclerView.Adapter {
    /**
     * Callers fill or replace this list directly, and the adapter reads it as is; changes show
     * only after the caller notifies the adapter.
     */
    public List<BookmarkModel> bookmarks = new ArrayList<>();
    public OnBookmarkActionListener listener;

    public interface OnBookmarkActionListener {
    }

    public static class BookmarkViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView url;
        public ImageView favButton;

        public BookmarkViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.tv_title);
            this.url = view.findViewById(R.id.tv_url);
            view.findViewById(R.id.iv_check);
            this.favButton = view.findViewById(R.id.btn_fav);
        }
    }

    public BookmarkAdapter(OnBookmarkActionListener onBookmarkActionListener) {
        this.listener = onBookmarkActionListener;
    }

    @Override
    public int getItemCount() {
        return this.bookmarks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BookmarkViewHolder bookmarkViewHolder = (BookmarkViewHolder) viewHolder;
        BookmarkModel bookmarkModel = this.bookmarks.get(position);
        bookmarkViewHolder.title.setText(bookmarkModel.name);
        bookmarkViewHolder.url.setText(bookmarkModel.URL);
        // Every row starts with the favourite button selected, since each entry here is already a
        // bookmark; pressing it removes the bookmark rather than adding one.
        bookmarkViewHolder.favButton.setSelected(true);
        bookmarkViewHolder.itemView.setOnClickListener(new BookmarkClickListener(this, bookmarkModel, position));
        bookmarkViewHolder.favButton.setOnClickListener(new RemoveBookmarkListener(this, bookmarkModel, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BookmarkViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bookmarks, viewGroup, false));
    }
}
