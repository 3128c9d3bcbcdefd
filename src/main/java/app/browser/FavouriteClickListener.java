/*
 * Debounced click handler for the browser's favourite button. It flips the button's selected
 * state, and that new state decides whether a bookmark is saved or removed. A save stores a
 * BookmarkModel for the current URL and title; a removal deletes the fragment's stored bookmark.
 * Either way it shows a toast and updates fragment.bookmark to match. Without an activity nothing
 * happens, and when deviceSearcher.connected is false the full-screen fragment opens instead.
 */
package app.browser;

import android.view.View;
import android.widget.ImageView;

import app.browser.data.HistoryRepository;

import com.zallevex.airplay.R;
import com.zallevex.airplay.models.BookmarkModel;
import com.zallevex.airplay.tools.DebouncedOnClickListener;

public class FavouriteClickListener extends DebouncedOnClickListener
{
    public final BrowserFragment fragment;
    
    public FavouriteClickListener(final BrowserFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onDebouncedClick(final View view) {
        // The order matters: a missing activity comes first, then no premium, then an
        // unusable page.
        if (this.fragment.getNavigationActivity() == null) {
            return;
        }
        if (!this.fragment.getNavigationActivity().deviceSearcher.connected) {
            this.fragment.getNavigationActivity().showFullScreenFragment();
            return;
        }
        final String initialUrl = this.fragment.initialUrl;
        // Both a non-empty URL and a non-empty title are needed; a null title ends the click
        // silently, just like an empty one.
        if (initialUrl != null && !initialUrl.isEmpty()) {
            final String pageTitle = this.fragment.pageTitle;
            if (pageTitle != null) {
                if (pageTitle.isEmpty()) {
                    return;
                }
                final ImageView favButton = this.fragment.favButton;
                // The button is flipped first and its new state picks the branch: selected means
                // add, unselected means remove.
                favButton.setSelected(!favButton.isSelected());
                if (this.fragment.favButton.isSelected()) {
                    // The bookmark is stamped with the click time in epoch milliseconds.
                    final BookmarkModel bookmark = new BookmarkModel(initialUrl, pageTitle, System.currentTimeMillis());
                    HistoryRepository.getInstance().saveBookmark(bookmark);
                    this.fragment.showToast(R.string.add_to_favourites);
                    this.fragment.bookmark = bookmark;
                }
                else {
                    // Removal uses fragment.bookmark, which is set by this listener or by
                    // BookmarkMatchConsumer; the URL is not looked up again.
                    HistoryRepository.getInstance().deleteBookmark(this.fragment.bookmark);
                    this.fragment.showToast(R.string.removed_from_favourites);
                    this.fragment.bookmark = null;
                }
            }
        }
    }
}
