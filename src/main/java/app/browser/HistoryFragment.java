/*
 * Shows browsing history and lets the user delete several entries at once. onViewCreated looks up
 * the views, attaches the clear, cancel and delete click listeners, and builds a HistoryAdapter
 * whose callbacks go to HistoryItemListener, which expands the action panel and updates the
 * selected count. onResume subscribes to the database history stream: the query runs on the io
 * scheduler and lists arrive on the main thread at HistoryListConsumer, with failures going to
 * GetHistoryErrorHandler. onPause collapses the panel and leaves selection mode, so a returning
 * user starts with no pending selection.
 */
package app.browser;

import static com.zallevex.airplay.tools.LogUtils.LOGV;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.data.HistoryRepository;
import app.history.HistoryAdapter;
import app.ui.BaseFragment;

import com.zallevex.airplay.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import net.cachapa.expandablelayout.ExpandableLayout;

public class HistoryFragment extends BaseFragment {
    public static final int defaultValue = 0;

    public LinearLayoutManager layoutManager;
    public HistoryAdapter adapter;
    public ExpandableLayout expandableLayout;
    public TextView selectedCountText;
    public View clearButton;
    public View cancelButton;
    public View deleteButton;
    public Group emptyGroup;
    public Group contentGroup;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history, container, false);
    }

    @Override
    public void onPause() {
        // expandableLayout and adapter are assigned in onViewCreated, which Android runs before
        // onPause, so both are non-null here.
        super.onPause();
        //隐藏折叠视图并更新选择模式
        expandableLayout.setExpanded(false);
        adapter.setSelectionMode(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        LOGV("onResume");
        io.reactivex.Flowable historyFlowable = HistoryRepository.getInstance()
                .database
                .historyDao()
                .observeHistory()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // The returned disposable is registered in disposables, which covers this subscription.
        io.reactivex.disposables.Disposable disposable = historyFlowable.subscribe(
                new HistoryListConsumer(this),
                GetHistoryErrorHandler.instance);

        disposables.add(disposable);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        expandableLayout = view.findViewById(R.id.expandable_layout);
        recyclerView = view.findViewById(R.id.rv_history);

        cancelButton = view.findViewById(R.id.btn_cancel);
        deleteButton = view.findViewById(R.id.btn_delete);
        clearButton = view.findViewById(R.id.btn_clear_history);
        selectedCountText = view.findViewById(R.id.tv_selected_count);
        emptyGroup = view.findViewById(R.id.empty_group);
        contentGroup = view.findViewById(R.id.content_group);
        clearButton.setOnClickListener(new ConfirmClearHistoryClickListener(this));
        // The shared listener ignores every update, so expansion changes trigger no extra work.
        expandableLayout.setOnExpansionUpdateListener(EmptyExpansionListener.instance);

        cancelButton.setOnClickListener(new HideSheetClickListener(this));
        deleteButton.setOnClickListener(new DeleteSelectedHistoryClickListener(this));

        // The adapter is built after the panel and count views are found, because
        // HistoryItemListener writes to expandableLayout and selectedCountText whenever selection
        // mode changes.
        adapter = new HistoryAdapter(getNavigationActivity(), new HistoryItemListener(this));
        // always show date headers
        adapter.showDateHeaders = true;
        //滚动管理器
        layoutManager = new LinearLayoutManager(getContext());
        // 设置适配器
        recyclerView.setAdapter(adapter);
        // 设置纵向
        recyclerView.setLayoutManager(layoutManager);
    }
}
