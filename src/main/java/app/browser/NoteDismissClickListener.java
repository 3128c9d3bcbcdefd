/*
 * Dismisses the browser's note. It hides the note in the fragment and writes NOTE_STATE as SHOWED
 * into the application preferences. If the host is a NavigationActivity, it also hides that
 * activity's detected-note text and close button.
 */
package app.browser;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallevex.airplay.AirPlayApplication;
import com.zallevex.airplay.R;
import com.zallevex.airplay.tools.NoteEnumState;
import com.zallevex.airplay.ui.NavigationActivity;

public final class NoteDismissClickListener implements View.OnClickListener
{
    public final BrowserFragment fragment;
    
    public NoteDismissClickListener(final BrowserFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        final BrowserFragment fragment = this.fragment;
        fragment.setNoteVisible(false);
        final AirPlayApplication application = fragment.getAirPlayApplication();
        final String noteState = NoteEnumState.SHOWED.toString();
        final SharedPreferences.Editor editor = application.getPreferences().edit();
        editor.putString("NOTE_STATE", noteState);
        // apply writes the preference to disk asynchronously and reports no failure.
        editor.apply();
        // Each activity view is looked up by id and hidden only if found, so a layout without them
        // is left alone.
        if (fragment.getActivity() != null && fragment.getActivity() instanceof NavigationActivity) {
            final NavigationActivity activity = (NavigationActivity)fragment.getActivity();
            final TextView textView = activity.findViewById(R.id.tv_note_detected);
            final ImageView imageView = activity.findViewById(R.id.btn_close_detected_note);
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
    }
}
