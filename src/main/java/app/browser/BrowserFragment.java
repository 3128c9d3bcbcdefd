/*
 * Runs the in-app web browser screen, which has a WebView page, a recent-history panel with its
 * own search box, a URL/search box with suggestions, and a note the user can dismiss.
 * onViewCreated binds every view, wires the listeners and builds two RxTextView pipelines. These
 * pipelines turn typed text into suggestion lists and pass them to updateSuggestions, which fills
 * one SearchRecentAdapter shared by both suggestion lists. showingRecent records whether the
 * history panel or the page is in front. showRecent switches between them and wipes web data when
 * it goes back to history. Lifecycle hooks register the browser and note listeners and reload
 * history on resume, and some Rx subscriptions are kept in disposables.
 */
package app.browser;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.BaseFragment;
import app.browser.data.HistoryRepository;
import app.history.HistoryAdapter;
import app.history.SearchRecentAdapter;
import app.suggest.model.SuggestionModel;

import com.zallevex.airplay.R;
import com.zallevex.airplay.models.BookmarkModel;
import com.zallevex.airplay.tools.BrowserController;
import com.zallevex.airplay.tools.CustomWebView;
import com.zallevex.airplay.tools.LogUtils;
import com.zallevex.airplay.tools.NoteController;
import com.zallevex.airplay.tools.NoteEnumState;
import com.zallevex.airplay.tools.PlayerController;
import com.zallevex.airplay.tools.Utils;
import com.zallevex.airplay.tools.VideoJavaScriptInterface;
import com.zallevex.airplay.tools.VideoModel;
import com.zallevex.airplay.ui.NavigationActivity;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.cachapa.expandablelayout.ExpandableLayout;

public class BrowserFragment extends BaseFragment {
    public static final int DEFAULT_TAB = 0;

    /**
     * Loaded into the WebView once the view is created, and used as the bookmark query on resume.
     * showRecent(true) resets it to empty.
     */
    public String initialUrl = "";
    /**
     * True while the recent-history panel covers the page. It also decides which input's text
     * updateSuggestions uses as the highlight query.
     */
    public boolean showingRecent = true;
    public CustomWebView webView;
    public ExpandableLayout expandableLayout;
    public TextView selectedCountText;
    public View cancelButton, deleteButton;
    public View recentContainer, seeAllButton;
    public RecyclerView recentHistoryList, recentSearchList, webSearchList;
    public View searchSeparator;
    public EditText webSearchInput, recentSearchInput;
    public Group emptyGroup;
    public HistoryAdapter recentHistoryAdapter;
    public boolean skipNextQuery = false;
    public boolean skipNextEvent = false;
    public ImageView closeRecentSearchButton, closeWebSearchButton, refreshButton, favButton, homeButton;
    public BookmarkModel bookmark;
    public TextView recentNoteText, noteText;
    public View closeRecentNoteButton;
    public String videoResultsHost;
    public String pageTitle = "";
    public View noteContainer;
    public Button closeNoteButton;
    public SearchRecentAdapter suggestionAdapter;
    /**
     * Kept in a field so that onDestroyView removes the same instance that onViewCreated
     * registered with NoteController.
     */
    public NoteDismissListener noteListener;

    public List<VideoModel> videoResults;

    /**
     * Set by setRecentSearchVisible and setWebSearchVisible. webSearchShown gates the web box
     * pipeline through WebSearchVisiblePredicate.
     */
    public boolean recentSearchShown = false;
    public boolean webSearchShown = false;
    public boolean clearOnLoad = false;
    public boolean searchPerformed = false;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_browser, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // When the screen is left, collapse the expandable selection bar and take the history list
        // out of selection mode.
        expandableLayout.setExpanded(false);
        recentHistoryAdapter.setSelectionMode(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.LOGV("onResume");
        // History is reloaded on every resume. The bookmark match runs even when initialUrl is
        // empty, because observeSearchSuggestions only skips null.
        loadRecentHistory();
        observeSearchSuggestions(initialUrl);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Paired with removeListener in onStop. A fresh WebBrowserListener wrapping this fragment
        // is created on each start.
        BrowserController.getInstance().addListener(new WebBrowserListener(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any running video search is stopped once the screen is no longer visible.
        PlayerController.getInstance().stopSearch();
        BrowserController.getInstance().removeListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Added with each new view in onViewCreated.
        NoteController.getInstance().removeListener(noteListener);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        expandableLayout = v.findViewById(R.id.expandable_layout);
        selectedCountText = v.findViewById(R.id.tv_selected_count);
        cancelButton = v.findViewById(R.id.btn_cancel);
        deleteButton = v.findViewById(R.id.btn_delete);
        recentContainer = v.findViewById(R.id.recent_container);
        webSearchInput = v.findViewById(R.id.et_web_search);
        recentSearchInput = v.findViewById(R.id.et_recent_search);
        seeAllButton = v.findViewById(R.id.btn_see_all);
        recentHistoryList = v.findViewById(R.id.rv_recent_history);
        recentSearchList = v.findViewById(R.id.rv_search_recent);
        searchSeparator = v.findViewById(R.id.search_seperator);
        refreshButton = v.findViewById(R.id.btn_refresh);
        closeRecentSearchButton = v.findViewById(R.id.btn_close_recent_search);
        closeWebSearchButton = v.findViewById(R.id.btn_close_web_search);
        webSearchList = v.findViewById(R.id.rv_search_web);
        emptyGroup = v.findViewById(R.id.empty_group);
        homeButton = v.findViewById(R.id.btn_home);
        favButton = v.findViewById(R.id.btn_fav);

        seeAllButton.setOnClickListener(new TabSwitchClickListener(this));
        homeButton.setOnClickListener(new ShowRecentClickListener(this));
        favButton.setOnClickListener(new FavouriteClickListener(this));
        refreshButton.setOnClickListener(new ReloadClickListener(this));
        cancelButton.setOnClickListener(new CollapseClickListener(this));
        deleteButton.setOnClickListener(new DeleteSelectedRecentClickListener(this));
        ViewCompat.setOnApplyWindowInsetsListener(v, new WindowInsetsListener(this));
        // The note state is stored as an enum constant name under NOTE_STATE, and an absent value
        // counts as NOT_SHOWED. valueOf throws IllegalArgumentException if the stored text is not
        // a constant name.
        NoteEnumState state = NoteEnumState.valueOf(
                getAirPlayApplication().getPreferences().getString("NOTE_STATE", NoteEnumState.NOT_SHOWED.toString()));

        noteText = v.findViewById(R.id.tv_browser_note);
        noteContainer = v.findViewById(R.id.note_container);
        closeNoteButton = v.findViewById(R.id.btn_close_note);

        recentNoteText = v.findViewById(R.id.tv_recent_note);
        closeRecentNoteButton = v.findViewById(R.id.btn_close_recent_note);
        String noteTitle = getString(R.string.note);
        // This local noteText shadows the field, which is why the next line writes this.noteText
        // to reach the view. Both note views get the same text, with the note title highlighted.
        String noteText = noteTitle + " " + getString(R.string.sometimes_it_s_nesesary_to_start);
        Utils.setHighLightedNoteText(this.noteText, noteText, noteTitle);
        Utils.setHighLightedNoteText(recentNoteText, noteText, noteTitle);

        closeNoteButton.setOnClickListener(new BrowserNoteDismissClickListener(this));
        closeRecentNoteButton.setOnClickListener(new NoteDismissClickListener(this));

        // Only NOT_SHOWED and SHOWING make the note visible. Any other state leaves the views as
        // the layout inflated them.
        if(state.equals(NoteEnumState.NOT_SHOWED) || state.equals(NoteEnumState.SHOWING)){
            setNoteVisible(true);
        }
        noteListener = new NoteDismissListener(this);
        NoteController.getInstance().addListener(noteListener);

        recentHistoryAdapter = new HistoryAdapter(getNavigationActivity(), new HistoryItemCallback(this));
        recentHistoryList.setAdapter(recentHistoryAdapter);

        closeWebSearchButton.setOnClickListener(new CloseWebSearchClickListener(this));
        webSearchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        webSearchInput.setOnFocusChangeListener(new UrlFocusListener(this));

        // Each text change is mapped to a suggestion stream by UrlTextMapper. It passes through
        // SkipNextQueryPredicate and WebSearchVisiblePredicate, is debounced, and every emission
        // that survives goes to updateSuggestions.
        RxTextView.afterTextChangeEvents(webSearchInput)
            .map(new UrlTextMapper(this))
            .doOnError(WebSearchMapErrorLogger.INSTANCE)
            .filter(new SkipNextQueryPredicate(this))
            .filter(new WebSearchVisiblePredicate(this))
            .compose(DebounceTransformer.INSTANCE)
            .doOnNext(suggestions -> updateSuggestions((List<SuggestionModel>) suggestions))
            .doOnError(WebSearchErrorLogger.INSTANCE)
            .subscribe();

        closeRecentSearchButton.setOnClickListener(new ClearSearchClickListener(this));

        recentSearchInput.setOnEditorActionListener(new RecentSearchEditorActionListener(this));
        recentSearchInput.setOnFocusChangeListener(new SearchFocusChangeListener(this));
        // Same chain as the web box, but the predicates here are SkipNextEventPredicate and RecentSearchVisiblePredicate.
        RxTextView.afterTextChangeEvents(recentSearchInput)
                .map(new QueryMapper(this))
                .doOnError(MapErrorLogger.INSTANCE)
                .filter(new SkipNextEventPredicate(this))
                .filter(new RecentSearchVisiblePredicate(this))
                .compose(DebounceTransformer.INSTANCE)
                .doOnNext(suggestions -> updateSuggestions((List<SuggestionModel>) suggestions))
                .doOnError(RecentSearchErrorLogger.INSTANCE)
                .subscribe();

        // One adapter backs both suggestion lists. Whichever list is visible shows the same items,
        // and updateSuggestions picks the highlight text by showingRecent.
        suggestionAdapter = new SearchRecentAdapter(new ArrayList<>(), new SearchFragmentHolder(this));
        recentSearchList.setAdapter(suggestionAdapter);
        webSearchList.setAdapter(suggestionAdapter);


        webView = v.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportMultipleWindows(true);

        // WebView debugging follows the app's debuggable flag, so a build without FLAG_DEBUGGABLE
        // keeps it off.
        WebView.setWebContentsDebuggingEnabled(
                (v.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        webView.getSettings().setAllowFileAccess(false);

        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // Pages receive an iPad-style user agent rather than the device's default one.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (iPad; CPU OS 12_2 like Mac OS X) AppleWebKit/605.1.15 " +
                "(KHTML, like Gecko) Mobile/15E148");
        webView.addUrlLoadListener(new UrlLoadListener(this));
        // Page scripts can call the VideoJavaScriptInterface object under the name
        // AndroidFunction, and VideoUrlListener receives what that object reports back.
        webView.addJavascriptInterface(new VideoJavaScriptInterface(getActivity(), new VideoUrlListener(this)), "AndroidFunction");
        webView.setWebChromeClient(new BrowserChromeClient(this));
        webView.setWebViewClient(new BrowserWebViewClient(this));

        // initialUrl loads first. A non-empty current video URL from PlayerController then loads
        // over it, selects tab 0 and hides the history panel so the page is in front.
        if (initialUrl != null && !initialUrl.isEmpty()) {
            webView.loadUrl(initialUrl);
        }
        String videoUrl = PlayerController.getInstance().getCurrentUrl();
        if(videoUrl != null && !videoUrl.isEmpty()) {
            webView.loadUrl(videoUrl);
            selectTab(0);
            showRecent(false);
        }
    }

    /**
     * Shows or hides all five note views together. Each view is null-checked, so a call made
     * before onViewCreated has bound them leaves the unbound views alone.
     */
    public void setNoteVisible(boolean visible) {
        if(visible) {
            if(noteContainer != null) {
                noteContainer.setVisibility(View.VISIBLE);
            }

            if(closeNoteButton != null) {
                closeNoteButton.setVisibility(View.VISIBLE);
            }

            if(noteText != null) {
                noteText.setVisibility(View.VISIBLE);
            }

            if(recentNoteText != null) {
                recentNoteText.setVisibility(View.VISIBLE);
            }

            if(closeRecentNoteButton != null) {
                closeRecentNoteButton.setVisibility(View.VISIBLE);
            }
        }else {
            if(noteContainer != null) {
                noteContainer.setVisibility(View.GONE);
            }

            if(closeNoteButton != null) {
                closeNoteButton.setVisibility(View.GONE);
            }

            if(noteText != null) {
                noteText.setVisibility(View.GONE);
            }

            if(recentNoteText != null) {
                recentNoteText.setVisibility(View.GONE);
            }

            if(closeRecentNoteButton != null) {
                closeRecentNoteButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The mode is stored before any check, so showingRecent changes even if the method returns
     * early because the views are missing. The activity is told about the mode change, and the
     * favourite button is deselected in both directions. With false the method only hides the
     * panel.
     */
    public void showRecent(boolean visible) {
        showingRecent = visible;
        if (recentContainer == null) {
            return;
        }
        if(getActivity() != null && getActivity() instanceof NavigationActivity) {
            ((NavigationActivity)getActivity()).onBrowserModeChanged();
        }
        favButton.setSelected(false);
        if (visible) {
            // The activity has already been notified and the favourite button cleared by this
            // point; only the history reload and panel work are skipped when the view is gone.
            if (getView() == null) {
                return;
            }
            loadRecentHistory();
            clearWebData();
            // A search still running with no videos found is reported as failed before the page it
            // came from is wiped.
            if (PlayerController.getInstance().isSearching() && PlayerController.getInstance().isVideoListEmpty()) {
                PlayerController.getInstance().searchFailed();
            }
            recentContainer.setVisibility(View.VISIBLE);
            // Both the player's URL and initialUrl are emptied, so neither onViewCreated nor
            // onResume reuses the page that was just left.
            PlayerController.getInstance().setCurrentUrl("");
            initialUrl = "";
        } else {
            recentContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Deletes web storage and cookies through the process-wide WebStorage and CookieManager, and
     * this view's cache, form data, history and SSL choices. It then loads about:blank so the old
     * page leaves the screen. It does nothing before the WebView is bound.
     */
    public void clearWebData() {
        if (webView == null) {
            return;
        }

        // Clear web storage
        WebStorage.getInstance().deleteAllData();

        // Clear cookies
        CookieManager.getInstance().removeAllCookies(null);
        // flush writes the cookie removal to persistent storage instead of leaving it in memory
        // only.
        CookieManager.getInstance().flush();

        // Clear cache & history
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webView.clearSslPreferences();
        webView.loadUrl("about:blank");
    }

    /**
     * Flags at most one item, the first labelled suggestion whose predecessor has no label. For
     * example, labels [null, null, "a", "b"] set selected on index 2 only. Flags set by earlier
     * calls are never cleared here. Without an adapter the flag is still set, but nothing is
     * displayed.
     */
    public final void updateSuggestions(List<SuggestionModel> suggestionModels) {
        // Mark the first labelled suggestion that follows an unlabelled one
        for(int i = 0; i < suggestionModels.size(); i++) {
            if(i > 0) {
                SuggestionModel current = suggestionModels.get(i);
                SuggestionModel last = suggestionModels.get(i-1);
                if(current.label != null && last.label == null) {
                    current.selected = true;
                    break;
                }
            }
        }
        if (suggestionAdapter != null) {
            if (showingRecent) {
                // The highlight text comes from the box matching the current mode, so it can
                // differ from the query that produced these items.
                suggestionAdapter.highlightQuery = recentSearchInput.getText().toString();
            } else {
                suggestionAdapter.highlightQuery = webSearchInput.getText().toString();
            }
            suggestionAdapter.items = suggestionModels;
            // The list is swapped in by reference and the whole adapter is redrawn.
            suggestionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Recent history is read on the IO scheduler and handed to RecentHistoryConsumer on the main
     * thread. Errors go to ErrorLogConsumer, and the subscription joins disposables.
     */
    public void loadRecentHistory() {
        io.reactivex.disposables.Disposable disposable = HistoryRepository.getInstance()
                .database.historyDao()
                .getRecentHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecentHistoryConsumer(this), ErrorLogConsumer.INSTANCE);
        disposables.add(disposable);
    }

    /**
     * This only works when the parent is a HomeFragment whose viewPager is set. In any other case
     * the call does nothing.
     */
    public void selectTab(int position) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof HomeFragment) {
            ViewPager viewPager = ((HomeFragment) parentFragment).viewPager;
            if (viewPager != null) {
                viewPager.setCurrentItem(position);
            }

        }
    }

    /**
     * A null query returns at once. The subscription is tracked in disposables like
     * loadRecentHistory's.
     */
    public void observeSearchSuggestions(String query) {
        if (query == null) {
            return;
        }
        // Only non-empty bookmark lists reach BookmarkMatchConsumer, which is given the query for
        // matching.
        io.reactivex.disposables.Disposable disposable = HistoryRepository.getInstance().getBookmarks()
                .filter(NonEmptyListPredicate.INSTANCE)
                .subscribe(new BookmarkMatchConsumer(this, query), BookmarksListErrorLogger.INSTANCE);
        disposables.add(disposable);
    }

    public final void clearSuggestions() {
        updateSuggestions(new ArrayList<>());
    }


    /**
     * Animates the recent-search list, its close button and the separator over 300 ms. When
     * hiding, the shared suggestions are emptied after the same 300 ms, so the items stay on
     * screen while they fade out.
     */
    public final void setRecentSearchVisible(boolean visible) {
        recentSearchShown = visible;
        if (visible) {
            Utils.startShowAnimation(300, recentSearchList, closeRecentSearchButton, searchSeparator);
        } else {
            Utils.startHideAnimation(300, recentSearchList, closeRecentSearchButton, searchSeparator);
            // new Handler() binds to the calling thread's Looper, so this must be called on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(this::clearSuggestions, 300);
        }
    }

    /**
     * Works like setRecentSearchVisible, but for the web suggestion list and its close button,
     * with no separator.
     */
    public final void setWebSearchVisible(boolean visible) {
        webSearchShown = visible;
        if (visible) {
            Utils.startShowAnimation(300, webSearchList, closeWebSearchButton);
        } else {
            Utils.startHideAnimation(300, webSearchList, closeWebSearchButton);
            new Handler().postDelayed(this::clearSuggestions, 300);
        }
    }


}
