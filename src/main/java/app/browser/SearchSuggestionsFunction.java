/*
 * Maps a typed query to an Observable that emits merged suggestion lists, with local history
 * matches before remote suggestions. History is read from the database and converted to suggestion
 * models. The query is turned into suggestion URLs, each is fetched and the replies are converted
 * as well. Each branch replaces an error with a fallback value, so one failing source does not end
 * the zipped stream with an error.
 */
package app.browser;

import app.browser.data.HistoryRepository;
import app.suggest.rx.PairWithCount;
import app.suggest.rx.SuggestUrlBuilder;
import app.suggest.rx.SuggestionFetchMapper;
import app.suggest.rx.SuggestionTransformer;

import com.zallevex.airplay.tools.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * For a search term, builds one stream that combines history matches with remote suggestions. The
 * history branch is handled by EmptyListFallback and the remote branch by EmptyListOnError.
 */
public final class SearchSuggestionsFunction implements Function {
    public static final SearchSuggestionsFunction instance = new SearchSuggestionsFunction();

    @Override
    public final Object apply(final Object searchTerm) {
        String searchQuery = (String) searchTerm;
        // History matches are converted to suggestion models and then delivered on the main
        // thread.
        Observable historySuggestions = HistoryRepository.getInstance().database.historyDao().searchHistory(searchQuery)
                .map((Function<List, List>) Utils::convertHistoryToSuggestions)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .toObservable()
                .onErrorReturn(EmptyListFallback.INSTANCE);
        // Every suggestion URL may be fetched at once.
        Observable remoteSuggestions = Observable.just(searchQuery)
                .compose(SuggestionTransformer.INSTANCE)
                .map(new PairWithCount(3))
                .map(SuggestUrlBuilder.INSTANCE)
                .flatMap(SuggestionFetchMapper.INSTANCE)
                .map((Function<List, List>) Utils::convertStringToSuggestions)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(EmptyListOnError.instance);
        // zip pairs the branches' emissions in order and emits only when both have a value.
        // SuggestionListsCombiner places the history items first.
        return Observable.zip(historySuggestions, remoteSuggestions, SuggestionListsCombiner.instance);
    }
}
