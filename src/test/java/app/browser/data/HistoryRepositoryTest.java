/*
 * Tests the history and bookmark storage behind HistoryRepository: writes go through the
 * repository and its action classes, and reads come from the DAOs' live streams, polled by latest
 * until a list of the expected size arrives. Each test gets its own singleton: open clears
 * INSTANCE before getInstance, and close closes the database and clears INSTANCE again.
 */
package app.browser.data;

import static org.junit.Assert.assertEquals;

import com.zallevex.airplay.models.BookmarkModel;
import com.zallevex.airplay.models.HistoryModel;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.observers.BaseTestConsumer;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryRepositoryTest {
    private HistoryRepository repository;

    @Before
    public void open() {
        // Cleared first so getInstance builds a new repository instead of returning one from an
        // earlier test.
        HistoryRepository.INSTANCE = null;
        repository = HistoryRepository.getInstance();
    }

    @After
    public void close() {
        repository.database.close();
        HistoryRepository.INSTANCE = null;
    }

    /**
     * Runs the action on the io scheduler and blocks until it completes, rethrowing any error it
     * raises.
     */
    private static void run(Action action) {
        Completable.fromAction(action).subscribeOn(Schedulers.io()).blockingAwait();
    }

    /** Waits until the live stream's latest list has the given size, and returns it. */
    private static <T> List<T> latest(BaseTestConsumer<List<T>, ?> live, int size) throws InterruptedException {
        // 250 tries 20 ms apart give about 5 s. Only the latest emitted list is checked, so an
        // older list of the same size does not count.
        for (int i = 0; i < 250; i++) {
            List<List<T>> values = live.values();
            if (!values.isEmpty() && values.get(values.size() - 1).size() == size) {
                return values.get(values.size() - 1);
            }
            Thread.sleep(20);
        }
        throw new AssertionError("live list never reached " + size + ": " + live.values());
    }

    /**
     * URLs joined by spaces; trim drops the trailing space, and an empty list gives "".
     */
    private static String urls(List<HistoryModel> list) {
        StringBuilder out = new StringBuilder();
        for (HistoryModel model : list) {
            out.append(model.url).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void visitedPagesAreSavedListedLiveSearchedAndDeleted() throws Exception {
        BrowserDao dao = repository.database.historyDao();
        TestSubscriber<List<HistoryModel>> all = dao.observeHistory().test();
        TestSubscriber<List<HistoryModel>> recent = dao.getRecentHistory().test();
        for (int i = 1; i <= 6; i++) {
            // Even i gets the title "Video i" and odd i gets "Page i"; i is also the time, so p6
            // is the newest.
            run(new InsertHistoryAction(repository, new HistoryModel("http://p" + i + ".test/", (i % 2 == 0 ? "Video " : "Page ") + i, (long) i)));
        }
        // The full history lists all six rows, newest first.
        assertEquals("http://p6.test/ http://p5.test/ http://p4.test/ http://p3.test/ http://p2.test/ http://p1.test/", urls(latest(all, 6)));
        // the recent list holds five both before and after the sixth insert reaches it, so wait for that one
        String recentFive = "http://p6.test/ http://p5.test/ http://p4.test/ http://p3.test/ http://p2.test/";
        for (int i = 0; i < 250 && !urls(latest(recent, 5)).equals(recentFive); i++) {
            Thread.sleep(20);
        }
        assertEquals(recentFive, urls(latest(recent, 5)));
        // "vid" matches "Video", so the search ignores case, and only the three even pages have
        // that title.
        assertEquals("http://p6.test/ http://p4.test/ http://p2.test/", urls(dao.searchHistory("vid").subscribeOn(Schedulers.io()).blockingGet()));

        List<HistoryModel> rows = dao.getHistory().subscribeOn(Schedulers.io()).blockingGet();
        // Newest first, index 0 is p6 and index 5 is p1, the two rows missing from the list that
        // follows.
        repository.deleteHistoryList(Arrays.asList(rows.get(0), rows.get(5)));
        assertEquals("http://p5.test/ http://p4.test/ http://p3.test/ http://p2.test/", urls(latest(all, 4)));
        run(new DeleteAllHistoryAction(repository));
        // Passes only when the live list empties; otherwise latest fails after its timeout.
        latest(all, 0);
    }

    @Test
    public void bookmarksAreReplacedByUrlListedNewestFirstAndDeleted() throws Exception {
        TestObserver<List<BookmarkModel>> live = repository.database.getDao().observeBookmarks().test();
        // saveBookmark is not wrapped in run, so the write may land after it returns; latest waits
        // for both rows.
        repository.saveBookmark(new BookmarkModel("http://a.test/", "A", 1L));
        repository.saveBookmark(new BookmarkModel("http://b.test/", "B", 2L));
        latest(live, 2);
        // The same URL replaces the first bookmark, and its newer time 3 puts it at the head of
        // the newest-first list.
        run(new InsertBookmarkAction(repository, new BookmarkModel("http://a.test/", "A again", 3L)));
        List<BookmarkModel> stored = repository.database.getDao().getBookmarks().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("A again", stored.get(0).name);
        assertEquals("http://b.test/", stored.get(1).URL);

        // Only the URL is given, with name and time null, so deletion matches by URL.
        repository.deleteBookmark(new BookmarkModel("http://a.test/", null, null));
        assertEquals("http://b.test/", latest(live, 1).get(0).URL);
        run(new DeleteAllBookmarksAction(repository));
        latest(live, 0);
    }
}
