/*
 * Scrolls the history fragment's list to its last item twice: first through the RecyclerView, then
 * through its layout manager with an offset of zero.
 */
package app.browser;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToEndRunnable implements Runnable
{
    public final HistoryItemListener owner;
    
    public ScrollToEndRunnable(final HistoryItemListener owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        final HistoryFragment historyFragment = this.owner.historyFragment;
        final RecyclerView recyclerView = historyFragment.recyclerView;
        // The target is the item count minus one; for example, 5 items scroll to position 4, while
        // an empty adapter gives -1.
        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        final HistoryFragment historyFragment2 = this.owner.historyFragment;
        historyFragment2.layoutManager.scrollToPositionWithOffset(historyFragment2.recyclerView.getAdapter().getItemCount() - 1, 0);
    }
}
