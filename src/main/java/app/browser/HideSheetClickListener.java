/*
 * Click handler for the history panel's selection bar. It collapses the panel's expandable layout
 * and ends selection mode in the panel's adapter.
 */
package app.browser;

import android.view.View;

public final class HideSheetClickListener implements View.OnClickListener
{
    public final HistoryFragment panel;
    
    public HideSheetClickListener(final HistoryFragment panel) {
        this.panel = panel;
    }
    
    @Override
    public final void onClick(final View view) {
        this.panel.expandableLayout.setExpanded(false);
        this.panel.adapter.setSelectionMode(false);
    }
}
