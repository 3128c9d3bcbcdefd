/*
 * Routes HistoryAdapter callbacks back into HistoryFragment. A click opens the entry's url, and
 * entering or leaving selection mode expands or collapses the fragment's action panel. Selecting
 * the last item schedules a scroll, and toggling the star saves or deletes a matching bookmark. It
 * reads the fragment's view fields directly, so it must only be called after onViewCreated has
 * assigned them.
 */
package app.browser;

import app.browser.data.HistoryRepository;
import app.history.HistoryAdapter;

import com.zallevex.airplay.R;
import com.zallevex.airplay.models.BookmarkModel;
import com.zallevex.airplay.models.HistoryModel;
import com.zallevex.airplay.tools.BrowserController;
import com.zallevex.airplay.tools.Utils;

/**
 * 收藏按钮的监听
 * 行长按的监听
 */
public class HistoryItemListener implements HistoryAdapter.HistoryCallback {
    public final HistoryFragment historyFragment;

    public HistoryItemListener(HistoryFragment historyFragment) {
        this.historyFragment = historyFragment;
    }

    /**
     * A click opens the entry's url through BrowserController.
     */
    @Override
    public void onItemClicked(HistoryModel historyModel, int position) {
        BrowserController.getInstance().
                openUrl(historyModel.url);
    }

    @Override
    public void onSelectionModeChanged(boolean active, int count) {
        if (active) {
            // 设置为扩展模式，并显示计数
            historyFragment.expandableLayout.setExpanded(true);
            // count is formatted into R.string.d_items_selected, and the first letter of the
            // result is upper-cased before display.
            historyFragment.selectedCountText.setText(Utils.upperCaseFirstLetter(historyFragment.getString(R.string.d_items_selected, count)));
        } else {
            historyFragment.expandableLayout.setExpanded(false);
        }
    }

    @Override
    public void onLastItemSelected() {
        // delay scroll
        historyFragment.recyclerView.postDelayed(new ScrollToEndRunnable(this), 500);
    }

    @Override
    public void onBookmarkChanged(HistoryModel historyModel,
                                  boolean favorite) {
        // Both branches build the same BookmarkModel from the entry's url, title and date; only
        // the repository call and the toast differ.
        BookmarkModel bookmarkModel = new BookmarkModel(historyModel.url,
                historyModel.title, historyModel.date);

        if (favorite) {
            HistoryRepository.getInstance().saveBookmark(bookmarkModel);
            historyFragment.showToast(R.string.add_to_favourites);
        } else {
            HistoryRepository.getInstance().deleteBookmark(bookmarkModel);
            historyFragment.showToast(R.string.removed_from_favourites);
        }
    }
}
