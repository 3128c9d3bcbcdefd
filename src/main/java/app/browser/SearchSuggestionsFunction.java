package app.browser;

import app.browser.data.HistoryRepository;
import app.suggest.rx.PairWithCount;
import app.suggest.rx.SuggestUrlBuilder;
import app.suggest.rx.SuggestionFetchMapper;
import app.suggest.rx.SuggestionTransformer;

import com.zallevex.airplay.tools.Utils;

import e.a.a.j_2;

import f.c.a0.e.e.e_2;
import f.c.c0.a_2;

import java.util.List;
import java.util.Objects;

/**
 * For a search term, builds one stream that combines history matches with remote suggestions. The
 * history branch is handled by EmptyListOnError2 and the remote branch by EmptyListOnError.
 */
public final class SearchSuggestionsFunction implements f.c.z.d_2 {

    public static final SearchSuggestionsFunction instance = new SearchSuggestionsFunction();

    @Override
    public final Object apply(final Object searchTerm) {
        String searchQuery = (String) searchTerm;

        f.c.s historyQuery = HistoryRepository.getInstance().database.historyDao().searchHistory(searchQuery);
        f.c.z.d_2 historyMapper = (f.c.z.d_2<List, List>) Utils::convertHistoryToSuggestions;
        Objects.requireNonNull(historyQuery);
        f.c.s historySuggestions = new f.c.a0.e.e.b_2<>(historyQuery, historyMapper);
        f.c.r scheduler = a_2.c;
        f.c.s scheduledHistory = historySuggestions
                .e(scheduler)
                .a(f.c.w.b.a_2.a())
                .e(a_2.b);
        f.c.l_2 source1 = (scheduledHistory instanceof f.c.a0.c.b_2
                ? ((f.c.a0.c.b_2) scheduledHistory).a()
                : j_2.O0(new e_2<>(scheduledHistory)))
                .h(EmptyListOnError2.INSTANCE);

        Objects.requireNonNull(searchQuery, "searchTerm cannot be null");
        f.c.l_2 suggestUrls = j_2.O0(new f.c.a0.e.d.m_2<>(searchQuery))
                .b(SuggestionTransformer.INSTANCE)
                .f(new PairWithCount(3))
                .f(SuggestUrlBuilder.INSTANCE);
        final SuggestionFetchMapper fetchMapper = SuggestionFetchMapper.INSTANCE;
        Objects.requireNonNull(suggestUrls);
        int bufferSize = f.c.e_2.a;
        // The fetch stage gets Integer.MAX_VALUE as its concurrency limit, so every suggestion URL
        // may be fetched at once.
        f.c.a0.b.b_2.a(Integer.MAX_VALUE, "maxConcurrency");
        f.c.a0.b.b_2.a(bufferSize, "bufferSize");
        f.c.l_2 fetched;
        if (suggestUrls instanceof f.c.a0.c.f_2) {
            Object value = ((f.c.a0.c.f_2) suggestUrls).call();
            // A null value yields an empty source, so no fetch happens.
            fetched = value == null ? f.c.l_2.d() : j_2.O0(new f.c.a0.e.d.r<>(value, fetchMapper));
        } else {
            fetched = j_2.O0(new f.c.a0.e.d.g_2<>(suggestUrls, fetchMapper, false, Integer.MAX_VALUE, bufferSize));
        }
        f.c.l_2 source2Flowable = fetched
                .f((f.c.z.d_2<List, List>) Utils::convertStringToSuggestions)
                .k(scheduler)
                .h(EmptyListOnError.instance);

        final SuggestionListsCombiner combiner = SuggestionListsCombiner.instance;
        Objects.requireNonNull(source1);
        Objects.requireNonNull(source2Flowable, "other is null");
        f.c.a0.b.a_2.a_3 combineFunction = new f.c.a0.b.a_2.a_3<>(combiner);
        // History comes first and remote second, and SuggestionListsCombiner keeps that order in
        // its result.
        f.c.o[] sources = {source1, source2Flowable};
        f.c.a0.b.b_2.a(bufferSize, "bufferSize");
        return j_2.O0(new f.c.a0.e.d.x<>(sources, null, combineFunction, bufferSize, false));
    }

}
