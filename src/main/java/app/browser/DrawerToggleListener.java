/*
 * Toggles the navigation drawer on the start edge after hiding the soft keyboard: it closes the
 * drawer if it is open and opens it otherwise.
 */
package app.browser;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.zallevex.airplay.ui.NavigationActivity;

public final class DrawerToggleListener implements View.OnClickListener {
    private final NavigationActivity activity;
    public DrawerToggleListener(NavigationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        // With no drawer layout present, the click only hides the keyboard.
        if (activity.drawerLayout != null) {
            if (activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                activity.drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                activity.drawerLayout.openDrawer(GravityCompat.START);
            }
        }
    }

}
