/*
 * Runs on every global layout of the frame's view tree. It raises the button over its siblings
 * while the frame still holds it, and unregisters itself once the button has been removed or moved
 * elsewhere.
 */
package ads.debugger;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps the debugger button above the views later added to the frame; stops once it is gone from it.
 */
public class ButtonLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AdDisplayHost host;
    public final View button;
    public final FrameLayout frame;

    public ButtonLayoutListener(AdDisplayHost host, View button, FrameLayout frame) {
        this.host = host;
        this.button = button;
        this.frame = frame;
    }

    @Override
    public void onGlobalLayout() {
        if (button.getParent() == frame) {
            // bringToFront moves the child to the end of the frame's child list so it is drawn
            // last, which keeps views added after it from covering it.
            button.bringToFront();
        } else {
            frame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
