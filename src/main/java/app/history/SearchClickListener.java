/*
 * Loads a recent-search or suggestion entry in the browser when it is tapped. It works directly on
 * the BrowserFragment reached through the adapter's SearchFragmentHolder callback. It hides the
 * recent list, loads the page, marks that a search was performed, clears both search inputs and
 * hides the keyboard. With no callback the tap does nothing.
 */
package app.history;

import android.view.View;

import app.browser.BrowserFragment;
import app.browser.SearchFragmentHolder;
import app.suggest.model.SuggestionModel;

import com.zallevex.airplay.tools.Utils;

public final class SearchClickListener implements View.OnClickListener {
    public final SearchRecentAdapter adapter;

    public final SuggestionModel suggestion;

    public final int position;

    @Override
    public final void onClick(View view) {
        SearchRecentAdapter searchRecentAdapter = this.adapter;
        SuggestionModel suggestionModel = this.suggestion;
        SearchRecentAdapter.SearchCallback searchCallback = searchRecentAdapter.listener;
        if (searchCallback != null) {
            SearchFragmentHolder searchFragmentHolder = (SearchFragmentHolder) searchCallback;
            BrowserFragment browserFragment = searchFragmentHolder.fragment;
            browserFragment.showRecent(false);
            // A suggestion with no label is treated as a search term and turned into a search
            // link; a label is loaded as the URL itself. Either way initialUrl is set first and
            // then passed to loadUrl, so the fragment records what it opened.
            if (suggestionModel.label == null) {
                browserFragment.initialUrl = Utils.getSearchLink(suggestionModel.text);
                browserFragment.webView.loadUrl(browserFragment.initialUrl);
            } else {
                browserFragment.initialUrl = suggestionModel.label;
                browserFragment.webView.loadUrl(browserFragment.initialUrl);
            }
            browserFragment.searchPerformed = true;
            browserFragment.recentSearchInput.setText("");
            browserFragment.webSearchInput.setText("");
            browserFragment.getNavigationActivity().hideKeyboardFor(browserFragment.recentSearchInput);
        }
    }

    public SearchClickListener(SearchRecentAdapter searchRecentAdapter, SuggestionModel suggestionModel, int position) {
        this.adapter = searchRecentAdapter;
        this.suggestion = suggestionModel;
        this.position = position;
    }
}
