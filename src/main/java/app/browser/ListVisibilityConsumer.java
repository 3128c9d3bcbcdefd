/*
 * Applies an emitted bookmark list to FavouritesFragment. A null or empty list shows the empty
 * group and hides the content group; otherwise the reverse happens. In both cases the list goes to
 * the adapter, and the adapter is told to redraw.
 */
package app.browser;

import android.view.View;

import app.history.BookmarkAdapter;

import java.util.List;
import java.util.Objects;

public final class ListVisibilityConsumer implements io.reactivex.functions.Consumer
{
    public final FavouritesFragment fragment;
    
    public ListVisibilityConsumer(final FavouritesFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void accept(final Object o) {
        final FavouritesFragment fragment = this.fragment;
        final List list = (List) o;
        Objects.requireNonNull(fragment);
        int emptyFlag;
        // emptyFlag is 1 for a null or empty list and 0 otherwise.
        if (list != null && !list.isEmpty()) {
            emptyFlag = 0;
        }
        else {
            emptyFlag = 1;
        }
        if (emptyFlag != 0) {
            fragment.emptyGroup.setVisibility(View.VISIBLE);
            fragment.contentGroup.setVisibility(View.GONE);
        }
        else {
            fragment.emptyGroup.setVisibility(View.GONE);
            fragment.contentGroup.setVisibility(View.VISIBLE);
        }
        final BookmarkAdapter adapter = fragment.adapter;
        // The list is stored in the adapter as it is, including when it is null.
        adapter.bookmarks = list;
        adapter.notifyDataSetChanged();
    }
}
