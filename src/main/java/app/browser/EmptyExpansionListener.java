package app.browser;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Declares no methods, so the shared instance adds no behaviour of its own.
 */
public final class EmptyExpansionListener implements ExpandableLayout.b_2 {
    public static final EmptyExpansionListener instance = new EmptyExpansionListener();
}
