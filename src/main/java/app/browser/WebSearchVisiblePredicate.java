package app.browser;

import f.c.z.e_2;

public final class WebSearchVisiblePredicate implements e_2 {
    public final BrowserFragment owner;

    public WebSearchVisiblePredicate(BrowserFragment owner) {
        this.owner = owner;
    }

    /**
     * The emitted item is ignored; the result depends only on webSearchShown.
     */
    @Override
    public final boolean test(Object object) {
        return owner.webSearchShown;
    }
}
