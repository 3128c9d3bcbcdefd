/*
 * Sizes the bottom-sheet container to the coordinator layout's current height minus 56 dp. It must
 * run after the coordinator has been laid out, or getHeight() returns zero and the height goes
 * negative.
 */
package app.browser;

import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.Constants;

import com.zallevex.airplay.tools.Utils;
import com.zallevex.airplay.ui.NavigationActivity;

public final class LayoutHeightRunnable implements Runnable
{
    public final NavigationActivity activity;
    
    public LayoutHeightRunnable(final NavigationActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        final ViewGroup.MarginLayoutParams layoutParams = (CoordinatorLayout.LayoutParams)this.activity.bottomSheetContainer.getLayoutParams();
        final int height = this.activity.coordinatorLayout.getHeight();
        // reading the field makes sure Constants is initialized
        final String[] supportEmails = Constants.SUPPORT_EMAILS;
        // For example, a 2000 px coordinator at a density where 56 dp equals 168 px gives a sheet
        // height of 1832 px.
        layoutParams.height = height - Utils.dpToPx(56);
        // Setting the params again pushes the changed height back to the view and requests a new
        // layout.
        this.activity.bottomSheetContainer.setLayoutParams(layoutParams);
    }
}
