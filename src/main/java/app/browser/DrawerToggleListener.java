package app.browser;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.zallevex.airplay.ui.NavigationActivity;

final class DrawerToggleListener implements View.OnClickListener {
    private final NavigationActivity activity;
    DrawerToggleListener(NavigationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        if (activity.drawerLayout != null) {
            if (activity.drawerLayout.n(GravityCompat.START)) {
                activity.drawerLayout.b(GravityCompat.START);
            } else {
                activity.drawerLayout.s(GravityCompat.START);
            }
        }
    }

}
