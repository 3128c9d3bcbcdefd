package app.browser.data;

import com.zallevex.airplay.models.BookmarkModel;
import com.zallevex.airplay.models.HistoryModel;

import java.util.List;

/**
 * Reads hand back streams over lists. Writes finish before they return, which is why the
 * repository wraps each one in an action.
 */
public interface BrowserDao {

  f.c.e_2<List<HistoryModel>> getRecentHistory();

  f.c.s<List<HistoryModel>> getHistory();

  f.c.s<List<BookmarkModel>> getBookmarks();

  f.c.s<List<HistoryModel>> searchHistory(String searchString);

  void insertHistory(HistoryModel history);

  void insertBookmark(BookmarkModel bookmark);

  void deleteAllHistory();

  /**
   * Returns a count; callers that only need the delete may ignore it.
   */
  int deleteHistories(List<HistoryModel> histories);

  void deleteBookmark(String url);

  void deleteAllBookmarks();

  f.c.e_2<List<HistoryModel>> observeHistory();

  f.c.l_2<List<BookmarkModel>> observeBookmarks();
}
