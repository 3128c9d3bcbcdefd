/*
 * RxJava filter that passes or blocks each event by fragment.recentSearchShown alone. The flag is
 * read when each event arrives, so a change applies to the next event.
 */
package app.browser;

import io.reactivex.functions.Predicate;

final class RecentSearchVisiblePredicate implements Predicate {
    private final BrowserFragment fragment;
    RecentSearchVisiblePredicate(BrowserFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public boolean test(Object o) {
        String query = (String) o;
        return fragment.recentSearchShown;
    }
}
