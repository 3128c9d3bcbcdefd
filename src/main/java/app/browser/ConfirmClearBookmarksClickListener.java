/*
 * Click handler that asks for confirmation before clearing all bookmarks. It shows the activity's
 * confirm dialog with the delete texts and the shared delete listener.
 */
package app.browser;

import android.view.View;

import com.zallevex.airplay.R;
import com.zallevex.airplay.ui.NavigationActivity;

/**
 * Shown only when the host is a NavigationActivity.
 */
public final class ConfirmClearBookmarksClickListener implements View.OnClickListener
{
    public final FavouritesFragment fragment;
    
    public ConfirmClearBookmarksClickListener(final FavouritesFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * Every click passes the same DeleteAllBookmarksClickListener.INSTANCE, which keeps no state,
     * so dialogs shown one after another act the same way.
     */
    @Override
    public final void onClick(final View view) {
        // The confirm button runs DeleteAllBookmarksClickListener, which deletes all bookmarks.
        if (this.fragment.getActivity() != null && this.fragment.getActivity() instanceof NavigationActivity) {
            ((NavigationActivity)this.fragment.getActivity()).showConfirmDialog(R.string.are_you_sure, R.string.once_you_ve_delete_bookmark, R.string.delete, R.string.cancel, DeleteAllBookmarksClickListener.INSTANCE);
        }
    }
}
