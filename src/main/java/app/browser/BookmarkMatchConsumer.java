/*
 * Receives an emitted list of BookmarkModel and syncs the browser fragment's favourite button with
 * it. If a bookmark's URL equals the stored url, the button is selected and that bookmark is kept
 * in fragment.bookmark. Otherwise the button is cleared and fragment.bookmark is set to null.
 */
package app.browser;

import com.zallevex.airplay.models.BookmarkModel;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class BookmarkMatchConsumer implements io.reactivex.functions.Consumer
{
    public final BrowserFragment fragment;
    public final String url;
    
    public BookmarkMatchConsumer(final BrowserFragment fragment, final String url) {
        this.fragment = fragment;
        this.url = url;
    }
    
    @Override
    public final void accept(final Object o) {
        final BrowserFragment fragment = this.fragment;
        // The cast assumes the stream emits a List. A null list fails at iterator() with a
        // NullPointerException.
        final List list = (List) o;
        Objects.requireNonNull(fragment);
        final Iterator iterator = list.iterator();
        BookmarkModel match;
        while (true) {
            // match is reset at the top of each pass, so running out of items leaves it null; only
            // the break on a hit keeps a value.
            match = null;
            if (!iterator.hasNext()) {
                break;
            }
            final BookmarkModel bookmarkModel = (BookmarkModel)iterator.next();
            // This is an exact test: "a.com" does not match "a.com/x". The first hit wins.
            if (bookmarkModel.URL.equals(this.url)) {
                match = bookmarkModel;
                break;
            }
        }
        if (match != null) {
            this.fragment.favButton.setSelected(true);
            this.fragment.bookmark = match;
        }
        else {
            this.fragment.favButton.setSelected(false);
            this.fragment.bookmark = null;
        }
    }
}
