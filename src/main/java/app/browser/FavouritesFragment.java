/*
 * Shows the bookmark list. onViewCreated looks up the views, wires the clear button and attaches a
 * BookmarkAdapter whose callbacks go to BookmarksAdapterListener. onResume subscribes to the
 * database's bookmark stream: the query runs on the io scheduler, each emitted list reaches
 * ListVisibilityConsumer on the main thread, and errors go to BookmarkErrorLogger. Android calls
 * onViewCreated before onResume, so the views and adapter exist before the first list arrives. The
 * subscription is kept in the inherited disposables container.
 */
package app.browser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.data.HistoryRepository;
import app.history.BookmarkAdapter;
import app.ui.BaseFragment;

import com.zallevex.airplay.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FavouritesFragment extends BaseFragment {
    public static final int defaultValue = 0;

    public BookmarkAdapter adapter;
    public View clearButton;
    public Group emptyGroup;
    public Group contentGroup;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_favourites, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 获取数据库的书签列表
        io.reactivex.disposables.Disposable disposable = HistoryRepository.getInstance()
                .database
                .historyDao()
                .observeBookmarks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ListVisibilityConsumer(this),
                        BookmarkErrorLogger.INSTANCE);

        disposables.add(disposable);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clearButton = view.findViewById(R.id.btn_clear_bookmarks);
        emptyGroup = view.findViewById(R.id.empty_group);
        contentGroup = view.findViewById(R.id.content_group);
        recyclerView = view.findViewById(R.id.rv_bookmarks);

        clearButton.setOnClickListener(new ConfirmClearBookmarksClickListener(this));
        // 初始化适配器
        adapter = new BookmarkAdapter(new BookmarksAdapterListener(this));
        recyclerView.setAdapter(adapter);
    }
}
