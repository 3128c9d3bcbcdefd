package app.browser;

import c.o.a.b.b_2;

import com.zallevex.airplay.tools.LogUtils;

import f.c.z.d_2;

final class QueryMapper implements d_2 {
    private final BrowserFragment fragment;
    QueryMapper(BrowserFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public Object apply(Object o) {
        b_2 event = (b_2) o;

        String query = event.a().toString();
        LogUtils.LOGV("Query: " + query);
        if (query.isEmpty()) {
            fragment.clearSuggestions();
        }
        return query;
    }

}
