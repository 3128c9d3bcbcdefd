/*
 * Sets up shared services when the activity is created and gives subclasses helpers for hiding the
 * soft keyboard, colouring the status and navigation bars, and showing a two-button confirmation
 * dialog. onCreate initialises the ConnectSDK DiscoveryManager with the application context. It
 * also keeps a FirebaseAnalytics instance in analytics for subclasses to use.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.util.StatusBarHelper;

import com.connectsdk.discovery.DiscoveryManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zallevex.airplay.AirPlayApplication;
import com.zallevex.airplay.R;

public class BaseActivity extends AppCompatActivity {
    public static final int DEFAULT_ID = 0;
    public FirebaseAnalytics analytics;

    /**
     * The cast succeeds only when the running Application is the subclass named in the return
     * type; otherwise it throws.
     */
    public AirPlayApplication getAirPlayApplication() {
        return (AirPlayApplication) getApplication();
    }

    public void hideKeyboard() {
        View view;
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = getCurrentFocus();
        // With nothing focused, a fresh View that is not attached to any window is used instead;
        // its window token is null, so the hide request then normally has no effect.
        if (currentFocus != null) {
            view = currentFocus;
        } else {
            view = new View(this);
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void hideKeyboardFor(EditText editText) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * colorRes is unboxed directly, so a null color resource throws here, unlike the null check in
     * BaseFragment.
     */
    public void setSystemBars(Integer colorRes, boolean isDark) {
        // The same resolved colour is applied to the status bar here and to the navigation bar at
        // the end.
        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, colorRes.intValue()), 0);
        // When isDark is true, light-bar mode is turned off so bar icons draw light; otherwise it
        // is turned on and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is added. Both branches replace the
        // decor view's whole visibility mask rather than adding to it.
        if (isDark) {
            StatusBarHelper.setLightStatusBar(this, false);
            StatusBarHelper.setLightNavigationBar(this, false);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            StatusBarHelper.setLightStatusBar(this, true);
            StatusBarHelper.setLightNavigationBar(this, true);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, colorRes.intValue()));
    }

    public void showConfirmDialog(int titleRes, int descriptionRes, int okRes, int cancelRes, View.OnClickListener onClickListener) {
        // The strings are resolved before the isFinishing check, so a bad resource ID throws even
        // when no dialog will be shown.
        String title = getString(titleRes);
        String description = getString(descriptionRes);
        String ok = getString(okRes);
        String cancel = getString(cancelRes);
        // A finishing activity gets no dialog, and the caller's listener is then never called.
        if (!isFinishing()) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.view_dialog, null);
            TextView titleView = dialogView.findViewById(R.id.title);
            TextView descriptionView = dialogView.findViewById(R.id.description);
            TextView okButton = dialogView.findViewById(R.id.btn_ok);
            TextView cancelButton = dialogView.findViewById(R.id.btn_cancel);
            titleView.setText(title);
            descriptionView.setText(description);
            okButton.setText(ok);
            cancelButton.setText(cancel);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Because setCancelable(false) is used, the back key and outside taps do not close the
            // dialog; only the two buttons dismiss it.
            AlertDialog alertDialog = builder.setView(dialogView).setCancelable(false).create();
            // Only the inflated layout's own background shows.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // OK runs the caller's listener and then closes the dialog; cancel only closes it.
            okButton.setOnClickListener(new DialogConfirmListener(onClickListener, alertDialog));
            cancelButton.setOnClickListener(new DialogDismissListener(alertDialog));
            alertDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DiscoveryManager.init(getApplicationContext());
        this.analytics = FirebaseAnalytics.getInstance(this);
    }
}
