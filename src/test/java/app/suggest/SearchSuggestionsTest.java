/*
 * Checks that SearchSuggestionsFunction puts history matches ahead of completions fetched over
 * HTTP. The test stores one history row and starts a SuggestionServer. The
 * http.proxyHost/proxyPort system properties then send plain-HTTP requests to that server. suggest
 * applies the function to a query and pumps the main looper until the observable emits. reset
 * clears the proxy settings and the repository singleton so later tests start fresh.
 */
package app.suggest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.browser.SearchSuggestionsFunction;
import app.browser.data.HistoryRepository;
import app.browser.data.InsertHistoryAction;
import app.suggest.model.SuggestionModel;

import com.zallevex.airplay.models.HistoryModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.hosts.SuggestionServer;

@RunWith(RobolectricTestRunner.class)
public class SearchSuggestionsTest {

    @After
    public void reset() {
        // Proxy settings are JVM-wide system properties, so leaving them set would route other
        // tests' HTTP through a stopped server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        HistoryRepository.INSTANCE.database.close();
        HistoryRepository.INSTANCE = null;
    }

    /** The suggestions for a query as "text|label" strings, history matches first. */
    @SuppressWarnings("unchecked")
    private static List<String> suggest(String query) throws InterruptedException {
        TestObserver<List<SuggestionModel>> result =
                ((Observable<List<SuggestionModel>>) SearchSuggestionsFunction.instance.apply(query)).test();
        // Up to 250 rounds of about 20 ms. Each round runs any work posted to the main looper and
        // sleeps to give background threads time. If nothing is emitted, values().get(0) below
        // throws.
        for (int i = 0; i < 250 && result.values().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        List<String> out = new ArrayList<>();
        for (SuggestionModel model : result.values().get(0)) {
            // Server completions have no label, so they print as "null".
            out.add(model.text + "|" + model.label);
        }
        return out;
    }

    @Test
    public void historyMatchesComeFirstThenTheServersCompletions() throws Exception {
        // Cleared so this test gets its own repository, which reset then closes.
        HistoryRepository.INSTANCE = null;
        HistoryRepository repository = HistoryRepository.getInstance();
        Completable.fromAction(new InsertHistoryAction(repository, new HistoryModel("http://v.test/", "Best videos", 1L)))
                .subscribeOn(Schedulers.io()).blockingAwait();
        // Port 0 is passed, and the port actually used is read back through server.port() for the
        // proxy setting.
        SuggestionServer server = new SuggestionServer(0, Paths.get(SuggestionServer.WORDS));
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        try {
            assertEquals(List.of("Best videos|http://v.test/", "video|null", "video player|null", "videos|null"), suggest("vid"));
        } finally {
            server.stop();
        }
        // With the server stopped, the same query still gives the history match. A failed fetch
        // only drops the completions.
        assertEquals(List.of("Best videos|http://v.test/"), suggest("vid"));
    }
}
