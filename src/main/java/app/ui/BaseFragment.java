/*
 * Gives subclasses activity-backed helpers for hiding the keyboard, colouring the system bars and
 * showing a custom bottom toast, with only one toast visible at a time. On each onStart it applies
 * getStatusBarColor() in dark mode. The default returns null, which setSystemBars skips, so only
 * subclasses that override it change the bars. disposables offers subclasses a shared
 * CompositeDisposable for RxJava subscriptions.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.util.StatusBarHelper;

import com.zallevex.airplay.AirPlayApplication;
import com.zallevex.airplay.R;
import com.zallevex.airplay.tools.LogUtils;
import com.zallevex.airplay.ui.NavigationActivity;

import io.reactivex.disposables.CompositeDisposable;

public class BaseFragment extends Fragment {
    public CompositeDisposable disposables = new CompositeDisposable();
    public Toast toast;

    public AirPlayApplication getAirPlayApplication() {
        return (AirPlayApplication) getActivity().getApplication();
    }

    public NavigationActivity getNavigationActivity() {
        // Throws ClassCastException when hosted by any other activity, and returns null when the
        // fragment is detached.
        return (NavigationActivity) getActivity();
    }

    public void hideKeyboard() {
        View view;
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = getActivity().getCurrentFocus();
        if (currentFocus != null) {
            view = currentFocus;
        } else {
            view = new View(getActivity());
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void setSystemBars(Integer colorRes, boolean isDark) {
        // A detached fragment or a null colour returns without touching the window, which keeps
        // the onStart call harmless for subclasses that keep the default.
        if (getActivity() != null && colorRes != null) {
            StatusBarHelper.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), colorRes.intValue()), 0);
            if (isDark) {
                StatusBarHelper.setLightStatusBar(getActivity(), false);
                StatusBarHelper.setLightNavigationBar(getActivity(), false);
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                StatusBarHelper.setLightStatusBar(getActivity(), true);
                StatusBarHelper.setLightNavigationBar(getActivity(), true);
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), colorRes.intValue()));
        }
    }

    public void showToast(int messageRes) {
        if (getContext() != null) {
            // The previous toast is cancelled before a new one is built, so rapid calls replace
            // the message instead of queuing several toasts.
            Toast previousToast = this.toast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            // A custom toast view is inflated from view_toast on each call and shown for the long
            // duration at the bottom, with no offset.
            Toast newToast = new Toast(getContext());
            this.toast = newToast;
            newToast.setDuration(Toast.LENGTH_LONG);
            View toastView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_toast, null);
            ((TextView) toastView.findViewById(R.id.tv_text)).setText(getString(messageRes));
            this.toast.setView(toastView);
            this.toast.setGravity(Gravity.BOTTOM, 0, 0);
            this.toast.show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.LOGV("Base fragment on start: ");
        setSystemBars(getStatusBarColor(), true);
    }

    /**
     * Override to return a colour resource ID; it is read on every onStart.
     */
    public Integer getStatusBarColor() {
        return null;
    }
}
