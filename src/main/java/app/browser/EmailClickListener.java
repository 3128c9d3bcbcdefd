/*
 * Click handler that passes the navigation activity to Utils.composeEmail, so the button starts
 * composing an email.
 */
package app.browser;

import android.view.View;

import com.zallevex.airplay.tools.Utils;
import com.zallevex.airplay.ui.NavigationActivity;

public final class EmailClickListener implements View.OnClickListener {
    private final NavigationActivity activity;
    public EmailClickListener(NavigationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Utils.composeEmail(activity);
    }

}
