package app.suggest;

import static org.junit.Assert.assertEquals;

import app.suggest.rx.PairWithCount;
import app.suggest.rx.SuggestUrlBuilder;
import app.suggest.rx.SuggestionFetchMapper;
import app.suggest.rx.SuggestionTransformer;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.hosts.SuggestionServer;

@RunWith(RobolectricTestRunner.class)
public class SuggestionFetchTest {

    @After
    public void clearProxy() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @SuppressWarnings("unchecked")
    private static Observable<List<String>> remote(String query) {
        return Observable.just(query).compose(SuggestionTransformer.INSTANCE).map(new PairWithCount(3))
                .map(SuggestUrlBuilder.INSTANCE).flatMap(SuggestionFetchMapper.INSTANCE);
    }

    @Test
    public void remoteSuggestionsComeThroughTheProxyCappedAtThree() throws Exception {
        SuggestionServer server = new SuggestionServer(0, java.nio.file.Paths.get(SuggestionServer.WORDS));
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        try {
            assertEquals(Arrays.asList("video", "video player", "videos"), remote(" vid ").blockingFirst());
            remote("   ").test().assertNoValues().assertComplete();
        } finally {
            server.stop();
        }
        remote("vid").test().await().assertError(IOException.class);
    }
}
