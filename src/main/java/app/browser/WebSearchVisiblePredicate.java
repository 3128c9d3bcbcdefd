/*
 * Lets an item through only while the web suggestion list is shown. It reads owner.webSearchShown
 * on each test and ignores the item itself.
 */
package app.browser;

import io.reactivex.functions.Predicate;

public final class WebSearchVisiblePredicate implements Predicate {
    public final BrowserFragment owner;

    public WebSearchVisiblePredicate(BrowserFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean test(Object object) {
        return owner.webSearchShown;
    }
}
