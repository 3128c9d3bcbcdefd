/*
 * Lazily created singleton that broadcasts a "show note" request to every registered NoteListener.
 * Listeners are held in a plain list in registration order, so the same listener added twice is
 * called twice.
 */
package com.zallevex.airplay.tools;

import java.util.ArrayList;

public class NoteController {
    private ArrayList<NoteListener> listeners = new ArrayList<>();
    private static NoteController INSTANCE;

    private NoteController() {

    }

    public static NoteController getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new NoteController();
        }
        return INSTANCE;
    }

    public void addListener(NoteListener controllerListener) {
        listeners.add(controllerListener);
    }

    public void removeListener(NoteListener controllerListener) {
        listeners.remove(controllerListener);
    }

    /**
     * Calls the listeners in the order they were added and skips null entries.
     */
    public void showNote(boolean isAstro) {
        for (NoteListener listener : listeners) {
            if (listener != null) {
                listener.showNote(isAstro);
            }
        }
    }

    public interface NoteListener {
        void showNote(boolean isAstro);
    }
}
