/*
 * Maps each after-text-change event from the search field to its text as a String and logs it.
 * When the field becomes empty, it clears the fragment's suggestions, and the empty string is
 * still passed downstream.
 */
package app.browser;

import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;

import com.zallevex.airplay.tools.LogUtils;

import io.reactivex.functions.Function;

final class QueryMapper implements Function {
    private final BrowserFragment fragment;
    QueryMapper(BrowserFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public Object apply(Object o) {
        TextViewAfterTextChangeEvent event = (TextViewAfterTextChangeEvent) o;

        String query = event.editable().toString();
        LogUtils.LOGV("Query: " + query);
        if (query.isEmpty()) {
            fragment.clearSuggestions();
        }
        return query;
    }

}
