/*
 * Holds the FavouritesFragment that bookmark adapter actions report to; FavouritesFragment passes
 * itself in when it builds its BookmarkAdapter.
 */
package app.browser;

import app.history.BookmarkAdapter;

public class BookmarksAdapterListener implements BookmarkAdapter.OnBookmarkActionListener {
    public final FavouritesFragment fragment;

    public BookmarksAdapterListener(FavouritesFragment fragment) {
        this.fragment = fragment;
    }

}
