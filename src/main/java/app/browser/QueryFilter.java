package app.browser;

import f.c.z.e_2;

final class QueryFilter implements e_2 {
    private final BrowserFragment fragment;
    QueryFilter(BrowserFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public boolean test(Object o) {
        String query = (String) o;
        return fragment.recentSearchShown;
    }
}
