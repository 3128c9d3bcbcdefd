/*
 * Click handler for the browser fragment's selection bar. It collapses the expandable layout and
 * then turns off selection mode in the recent-history adapter.
 */
package app.browser;

import android.view.View;

public final class CollapseClickListener implements View.OnClickListener
{
    public final BrowserFragment fragment;
    
    public CollapseClickListener(final BrowserFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        this.fragment.expandableLayout.setExpanded(false);
        this.fragment.recentHistoryAdapter.setSelectionMode(false);
    }
}
