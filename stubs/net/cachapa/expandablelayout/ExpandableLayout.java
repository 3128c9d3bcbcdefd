/*
 * Stand-in for net.cachapa.expandablelayout:expandablelayout (not served by the registry): a
 * FrameLayout that shows (expanded) or hides (collapsed) its content, with the members the app
 * calls. No animation: the change is applied at once and reported to the update listener.
 */
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    public static final int COLLAPSED = 0;
    public static final int EXPANDED = 3;

    private boolean expanded;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expand) {
        expanded = expand;
        setVisibility(expand ? View.VISIBLE : View.GONE);
        if (listener != null) {
            // Only the end states reach the listener. The library animates the change and also
            // reports the fractions in between, with COLLAPSING (1) and EXPANDING (2).
            listener.onExpansionUpdate(expand ? 1f : 0f, expand ? EXPANDED : COLLAPSED);
        }
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }
}
