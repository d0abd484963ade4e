/*
 * Shows the latest books as a paged list with pull-to-refresh and pull-up loading, and reports
 * which books were seen and tapped. BookListPresenter is asked for a page by pageIndex and
 * pageSize, and showBookList handles each result: it ends the refresh or load gesture, replaces or
 * appends the adapter's books and moves pageIndex forward only when more pages exist. Visible rows
 * are reported after the first non-empty page and each time scrolling stops.
 */
package com.ixtalia.android.app.foryou;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixtalia.android.app.R;
import com.ixtalia.android.app.base.BaseFragment;
import com.ixtalia.android.app.foryou.adapter.ForYouAdapter;
import com.ixtalia.android.app.foryou.bookdetail.BookDetailActivity;
import com.ixtalia.android.app.http.data.BookInfoBean;
import com.ixtalia.android.app.util.ReporterUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class ForYouLatestFragment extends BaseFragment<BookListPresenter> implements
        BookListContract.BookListView {

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    /**
     * 1-based page to request next; a refresh sets it back to 1 and showBookList advances it.
     */
    public int pageIndex = 1;
    public final int pageSize = 10;
    public ForYouAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_for_you_latest;
    }

    @Override
    public BookListPresenter createPresenter() {
        return new BookListPresenter(this);
    }

    @Override
    public void showBookList(BookInfoBean bean) {
        // A pageIndex of 1 means this result answers the first load or a refresh; above 1 it
        // answers a load-more.
        if (pageIndex == 1) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadMore(true);
        }
        // An empty page turns off further loading and keeps the shown list and pageIndex as they
        // were.
        if (bean.getData() == null || bean.getData().isEmpty()) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        if (pageIndex == 1) {
            adapter.setBooks(bean.getData());
        } else {
            adapter.appendBooks(bean.getData());
        }

        // Example: page 1 brings 10 books and more pages exist, so pageIndex becomes 2; if page 2
        // then reports no next page, pageIndex stays 2 and load-more is turned off.
        if (bean.isHasNextPages()) {
            pageIndex += 1;
        } else {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }

        if (firstLoad) {
            firstLoad = false;
            // Waits 100 ms so the new rows are laid out before visible positions are read;
            // firstLoad makes this run once.
            mRecyclerView.postDelayed(() -> reportVisibleBookShow(), 100);
        }
    }

    @Override
    public void initData() {
        adapter = new ForYouAdapter();
        layoutManager = new LinearLayoutManager(requireContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        presenter.loadBookList(pageIndex, pageSize);
        adapter.setBookClickListener(this::onBookClick);
    }

    private void onBookClick(BookInfoBean.Data bookInfo, int pos) {
        BookDetailActivity.startWithoutNewTask(requireContext(), bookInfo.getBookId());
        // Position is reported 1-based, so the top row is "1".
        ReporterUtils.homepageBookClick("latest", bookInfo.getBookId(), bookInfo.getName(), String.valueOf(pos + 1));
    }

    @Override
    public void initView() {
        // New pages load only on an explicit pull-up rather than automatically at the end of the
        // list.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                presenter.loadBookList(pageIndex, pageSize);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadBookList(pageIndex, pageSize);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleBookShow();
                }
            }
        });
    }

    public boolean firstLoad = true;
    public LinearLayoutManager layoutManager;

    public final void reportVisibleBookShow() {
        if (layoutManager != null) {
            int firstItemPos = layoutManager.findFirstVisibleItemPosition();
            int lastItemPos = layoutManager.findLastVisibleItemPosition();
            // NO_POSITION means no row is laid out; a last position past the adapter's list means
            // the layout is ahead of the data, and nothing is reported.
            if (firstItemPos == RecyclerView.NO_POSITION) return;
            if (lastItemPos >= adapter.getBooks().size()) return;
            for (int i = firstItemPos; i <= lastItemPos; i++) {
                // Example: visible rows 2 to 4 send three show events with positions "3", "4" and
                // "5".
                BookInfoBean.Data bookInfo = adapter.getBooks().get(i);
                ReporterUtils.homepageBookShow("latest", bookInfo.getBookId(),
                        bookInfo.getName(), String.valueOf(i + 1));
            }
        }
    }

    public static ForYouLatestFragment newInstance() {
        return new ForYouLatestFragment();
    }
}
