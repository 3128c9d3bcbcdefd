/*
 * Click handler for the browser's recent-history list. It deletes the selected entries and resets
 * the panel, but only while the host is a NavigationActivity.
 */
package app.browser;

import android.view.View;

import app.browser.data.HistoryRepository;

import com.zallevex.airplay.ui.NavigationActivity;

/**
 * Deletes the selected history items, then collapses the panel and leaves selection mode.
 */
public final class DeleteSelectedRecentClickListener implements View.OnClickListener
{
    public final BrowserFragment fragment;
    
    public DeleteSelectedRecentClickListener(final BrowserFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        final BrowserFragment fragment = this.fragment;
        // When detached or hosted elsewhere, nothing happens and the current selection stays as it
        // is.
        if (fragment.getActivity() != null && fragment.getActivity() instanceof NavigationActivity) {
            HistoryRepository.getInstance().deleteHistoryList(fragment.recentHistoryAdapter.getSelectedItems());
            fragment.expandableLayout.setExpanded(false);
            fragment.recentHistoryAdapter.setSelectionMode(false);
        }
    }
}
