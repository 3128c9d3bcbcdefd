/*
 * Click handler that asks for confirmation before clearing all history. The dialog comes from the
 * host NavigationActivity, and its confirm listener is tied to this history fragment.
 */
package app.browser;

import android.view.View;

import com.zallevex.airplay.R;
import com.zallevex.airplay.ui.NavigationActivity;

public final class ConfirmClearHistoryClickListener implements View.OnClickListener {
    /**
     * Passed on to each new DeleteAllHistoryClickListener, which collapses this fragment's
     * expandable layout after starting the delete.
     */
    public final HistoryFragment historyFragment;

    public ConfirmClearHistoryClickListener(HistoryFragment historyFragment) {
        this.historyFragment = historyFragment;
    }

    /**
     * Outside a NavigationActivity the click does nothing; otherwise the confirm dialog receives
     * DeleteAllHistoryClickListener as its listener.
     */
    @Override
    public void onClick(View v) {
        if (historyFragment.getActivity() != null && historyFragment.getActivity() instanceof NavigationActivity)
            ((NavigationActivity) historyFragment.getActivity()).showConfirmDialog(R.string.are_you_sure,
                    R.string.once_you_ve_delete_history,
                    R.string.delete,
                    R.string.cancel,
                    new DeleteAllHistoryClickListener(historyFragment));
    }
}
