/*
 * Click handler for the browser's close-note button. It hides the note through the fragment and
 * records in the app preferences that the note was shown. When the host is a NavigationActivity,
 * it also hides that activity's own copies of the note views.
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

/**
 * Dismiss a note.
 */
public final class BrowserNoteDismissClickListener implements View.OnClickListener {
    public final BrowserFragment owner;

    public BrowserNoteDismissClickListener(BrowserFragment browserFragment) {
        this.owner = browserFragment;
    }

    /**
     * Persists the note as SHOWED in NOTE_STATE, then also hides the note views on the activity,
     * if present.
     */
    @Override
    public void onClick(View v) {
        BrowserFragment browserFragment = this.owner;
        // The fragment hides its note first, so the note disappears even if the activity views are
        // never found.
        browserFragment.setNoteVisible(false);
        AirPlayApplication application = browserFragment.getAirPlayApplication();
        String noteState = NoteEnumState.SHOWED.toString();
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // A later read in this process already sees the new state.
        SharedPreferences.Editor editor = application.getPreferences().edit();
        editor.putString("NOTE_STATE", noteState);
        editor.apply();
        // The instanceof check also covers a fragment not attached to an activity.
        if (browserFragment.getActivity() != null &&
                browserFragment.getActivity() instanceof NavigationActivity) {
            NavigationActivity navigationActivity = (NavigationActivity) browserFragment.getActivity();
            // Looked up through the activity, so views outside the fragment's own layout are found
            // too.
            TextView noteTextView = navigationActivity.findViewById(R.id.tv_note_detected);
            ImageView noteImageView = navigationActivity.findViewById(R.id.btn_close_detected_note);
            // Either view may be absent from the current layout, so each is hidden only when
            // found.
            if (noteTextView != null) noteTextView.setVisibility(View.GONE);
            if (noteImageView != null) noteImageView.setVisibility(View.GONE);
        }
    }
}
