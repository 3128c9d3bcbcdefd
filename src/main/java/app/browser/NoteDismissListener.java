/*
 * NoteController callback that hides the fragment's note whatever flag it gets: show is ignored,
 * and setNoteVisible is always passed false.
 */
package app.browser;

import com.zallevex.airplay.tools.NoteController;

public final class NoteDismissListener implements NoteController.NoteListener {
    public final BrowserFragment fragment;

    public NoteDismissListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showNote(boolean show) {
        fragment.setNoteVisible(false);
    }
}
