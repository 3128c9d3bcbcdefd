package app.browser;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * The update does nothing, so the shared instance adds no behaviour of its own.
 */
public final class EmptyExpansionListener implements ExpandableLayout.OnExpansionUpdateListener {
    public static final EmptyExpansionListener instance = new EmptyExpansionListener();

    @Override
    public void onExpansionUpdate(float expansionFraction, int state) {
    }
}
