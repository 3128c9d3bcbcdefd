/*
 * Routes recent-history list events to BrowserFragment. A bookmark toggle builds a BookmarkModel
 * from the history entry and saves or deletes it through HistoryRepository. An item click hides
 * the recent list, clears web data and loads the entry's URL. A selection mode change expands or
 * collapses the action bar and shows the selected count.
 */
package app.browser;

import app.browser.data.HistoryRepository;
import app.history.HistoryAdapter;

import com.zallevex.airplay.R;
import com.zallevex.airplay.models.BookmarkModel;
import com.zallevex.airplay.models.HistoryModel;
import com.zallevex.airplay.tools.Utils;

/**
 * Reacts to bookmark toggles, item clicks and selection changes in the recent-history list.
 */
public class HistoryItemCallback implements HistoryAdapter.HistoryCallback
{
    public final BrowserFragment fragment;
    
    public HistoryItemCallback(final BrowserFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onBookmarkChanged(final HistoryModel historyModel, final boolean isAdded) {
        // Both save and delete get a freshly built model holding the entry's url, title and date,
        // not a stored bookmark instance.
        final BookmarkModel bookmarkModel = new BookmarkModel(historyModel.url, historyModel.title, historyModel.date);
        if (this.fragment.getNavigationActivity() == null) {
            return;
        }
        // When deviceSearcher.connected is false, nothing is stored and the full-screen fragment
        // opens instead. The list's own toggle state is not reverted here.
        if (!this.fragment.getNavigationActivity().deviceSearcher.connected) {
            this.fragment.getNavigationActivity().showFullScreenFragment();
            return;
        }
        if (isAdded) {
            HistoryRepository.getInstance().saveBookmark(bookmarkModel);
            this.fragment.showToast(R.string.add_to_favourites);
        }
        else {
            HistoryRepository.getInstance().deleteBookmark(bookmarkModel);
            this.fragment.showToast(R.string.removed_from_favourites);
        }
    }
    
    @Override
    public void onItemClicked(final HistoryModel historyModel, final int position) {
        this.fragment.showRecent(false);
        // initialUrl is set before the load starts; BrowserChromeClient overwrites it again once
        // the page finishes loading.
        this.fragment.initialUrl = historyModel.url;
        this.fragment.clearWebData();
        this.fragment.webView.loadUrl(historyModel.url);
    }
    
    /**
     * Reaching the last selected item triggers nothing in the browser fragment.
     */
    @Override
    public void onLastItemSelected() {
    }
    
    @Override
    public void onSelectionModeChanged(final boolean active, final int selectedCount) {
        if (active) {
            this.fragment.expandableLayout.setExpanded(true);
            final BrowserFragment fragment = this.fragment;
            // The count fills the d_items_selected string and the first letter is upper-cased; for
            // example, a count of 3 is formatted into the resource's number placeholder.
            fragment.selectedCountText.setText(Utils.upperCaseFirstLetter(fragment.getString(R.string.d_items_selected, selectedCount)));
        }
        else {
            this.fragment.expandableLayout.setExpanded(false);
        }
    }
}
