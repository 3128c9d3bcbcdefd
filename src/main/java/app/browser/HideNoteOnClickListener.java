/*
 * Dismisses the note banner. A click hides the given text and icon, stores the SHOWED state under
 * NOTE_STATE in the application's preferences, and then tells NoteController that the note is no
 * longer shown.
 */
package app.browser;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallevex.airplay.AirPlayApplication;
import com.zallevex.airplay.tools.NoteController;
import com.zallevex.airplay.tools.NoteEnumState;
import com.zallevex.airplay.ui.NavigationActivity;

/**
 * A click listener to hide note message view
 */
public final class HideNoteOnClickListener implements View.OnClickListener {
    public final NavigationActivity activity;
    public final TextView noteText;
    public final ImageView noteIcon;

    public HideNoteOnClickListener(NavigationActivity activity, TextView noteText, ImageView noteIcon) {
        this.activity = activity;
        this.noteText = noteText;
        this.noteIcon = noteIcon;
    }

    @Override
    public void onClick(View v) {
        noteText.setVisibility(View.GONE);
        noteIcon.setVisibility(View.GONE);
        AirPlayApplication application = activity.getAirPlayApplication();
        // The stored value is the enum's toString form, so code that reads NOTE_STATE must compare
        // against that same string.
        String state = NoteEnumState.SHOWED.toString();
        // remember that the note has been shown
        SharedPreferences.Editor editor = application.getPreferences().edit();
        editor.putString("NOTE_STATE", state);
        // apply writes the preference asynchronously, so the click handler does not block on disk.
        editor.apply();
        NoteController.getInstance().showNote(false);
    }
}
