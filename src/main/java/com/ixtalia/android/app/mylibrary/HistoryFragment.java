/*
 * Shows the listening history: locally stored play records first, plus server pages through the
 * presenter when the user is logged in. loadBooks picks the source from the local records and the
 * login state. showBookInfo converts server book entries into PlayRecord rows, so the adapter
 * holds a single row type. Both methods advance the shared page counter after filling the list,
 * while resume and refresh reset it to 1. Exposure events are reported when scrolling stops, and
 * once after the first non-empty server page.
 */
package com.ixtalia.android.app.mylibrary;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixtalia.android.app.R;
import com.ixtalia.android.app.base.BaseFragment;
import com.ixtalia.android.app.foryou.bookdetail.BookDetailActivity;
import com.ixtalia.android.app.home.HomeActivity;
import com.ixtalia.android.app.http.data.BookInfoBean;
import com.ixtalia.android.app.mylibrary.adapter.BookshelfAdapter;
import com.ixtalia.android.app.util.ReporterUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.playrecord.PlayRecord;

import repository.BookRepository;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import user.session.UserManager;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends BaseFragment<BookshelfPresenter> implements BookInfoContract.BookInfoView {

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView rvContent;
    @BindView(R.id.ll_empty)
    public RelativeLayout mRlEmpty;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    @BindView(R.id.tv_go_book)
    public TextView tvGoBook;


    /**
     * Next server page to request. A value of 1 makes showBookInfo replace the list. After local
     * records are shown the value is already 2, so load-more then requests page 2 onward.
     */
    public int page = 1;
    public final int pageSize = 10;

    /**
     * Cleared only by a non-empty server response. Local records alone never schedule the delayed
     * exposure report.
     */
    public boolean firstLoad = true;

    public LinearLayoutManager layoutManager;

    /**
     * Holds PlayRecord rows, whether they come from local storage or were converted from server
     * data.
     */
    public BookshelfAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public BookshelfPresenter createPresenter() {
        return new BookshelfPresenter(this);
    }

    @Override
    public void initData() {
        adapter = new BookshelfAdapter();
        layoutManager = new LinearLayoutManager(requireContext());
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onBookClick);
        // The observer is tied to the view lifecycle and reloads the list each time the login
        // state turns true while this page is resumed; onResume itself loads after each start.
        UserManager.getInstance().loginStatus.observe(getViewLifecycleOwner(), this::onLoginStateChanged);
    }

    /**
     * loggedIn is unboxed here, so the observed value must not be null.
     */
    private void onLoginStateChanged(Boolean loggedIn) {
        if (!loggedIn || !isResumed()) {
            return;
        }
        loadBooks();
    }

    @Override
    public void initView() {
        tvHint.setTypeface(tfSemiBold);
        tvGoBook.setTypeface(tfSemiBold);
        tvHint.setText("You haven't listened any books");
        tvGoBook.setOnClickListener(view -> onGoBookClick(view));

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and closes its header at once, because loadBooks may
                // show local records without making any server request.
                page = 1;
                loadBooks();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more always asks the server, using the page already advanced by loadBooks
                // or showBookInfo.
                presenter.loadBookInfo(page, pageSize);
            }
        });

        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Reports exposure only when scrolling settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleBooks();
                }
            }
        });
    }

    /**
     * Switches the host to the For You tab and logs the tap. The cast requires a HomeActivity
     * host, or it throws ClassCastException.
     */
    @SensorsDataInstrumented
    private void onGoBookClick(View view) {
        ((HomeActivity) requireActivity()).selectForYouTab();
        ReporterUtils.libraryEmptyButton();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onBookClick(PlayRecord item, int position) {
        BookDetailActivity.start(requireContext(), item.getBookId());
        // Positions are reported 1-based.
        ReporterUtils.libraryBookClick("history", item.getBookId(), item.getName(), String.valueOf(position + 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume reloads from scratch: page 1, then the local records, then the server when logged
        // in.
        page = 1;
        loadBooks();
    }

    // Shows locally stored play records; when logged in, also pulls from the server.
    public void loadBooks() {
        // Local records are read again on each call. A null result is handled the same as an empty
        // list.
        List<PlayRecord> books = BookRepository.getPlayRecords();
        boolean loggedIn = UserManager.getInstance().isLoggedIn();
        if (loggedIn) {
            // Both load-more switches get true when logged in and false when logged out with
            // records. When logged out with no records, neither is called.
            mSmartRefreshLayout.setEnableAutoLoadMore(true);
            mSmartRefreshLayout.setEnableLoadMore(true);
            // Logged in with nothing stored: fetch the current page from the server, and let
            // showBookInfo fill the list or show the placeholder.
            if (books == null || books.isEmpty()) {
                presenter.loadBookInfo(page, pageSize);
            } else {
                // Logged in with local records: show them at once, ask the presenter to sync the
                // bookshelf, and advance page so load-more continues on the server. For example,
                // page 1 becomes 2.
                mRlEmpty.setVisibility(View.GONE);
                mSmartRefreshLayout.setVisibility(View.VISIBLE);
                adapter.setBooks(books);
                presenter.syncBookshelf();
                page++;
            }
        } else {
            // Logged out with nothing stored: only the placeholder shows, and no request is made.
            if (books == null || books.isEmpty()) {
                mRlEmpty.setVisibility(View.VISIBLE);
                mSmartRefreshLayout.setVisibility(View.GONE);
            } else {
                // Logged out with records: only local rows are shown, and load-more is switched
                // off because its listener would request server pages.
                mSmartRefreshLayout.setEnableAutoLoadMore(false);
                mSmartRefreshLayout.setEnableLoadMore(false);
                mRlEmpty.setVisibility(View.GONE);
                mSmartRefreshLayout.setVisibility(View.VISIBLE);
                adapter.setBooks(books);
                page++;
            }
        }
    }

    // Reports an exposure event for every book currently visible in the list.
    public final void reportVisibleBooks() {
        if (layoutManager == null) {
            return;
        }
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        // NO_POSITION means no row is laid out yet.
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        // Skips the report if a visible position lies beyond the adapter's list, which would make
        // get throw inside the loop.
        if (last >= adapter.getBooks().size()) {
            return;
        }

        for (int i = first; i <= last; i++) {
            PlayRecord book = adapter.getBooks().get(i);
            ReporterUtils.libraryBookShow("history", book.getBookId(), book.getName(), String.valueOf(i + 1));
        }
    }

    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }

    @Override
    public void showBookInfo(BookInfoBean bean) {
        // finishLoadMore(true) runs for every response here, whatever the page.
        mSmartRefreshLayout.finishLoadMore(true);
        // An empty server page 1 swaps the list for the placeholder. An empty later page keeps the
        // existing rows and only stops load-more.
        if (bean.getData() == null || bean.getData().isEmpty()) {
            if (page == 1) {
                mSmartRefreshLayout.setVisibility(View.GONE);
                mRlEmpty.setVisibility(View.VISIBLE);
            }
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        mRlEmpty.setVisibility(View.GONE);
        mSmartRefreshLayout.setVisibility(View.VISIBLE);


        if (bean.getData() != null && !bean.getData().isEmpty()) {
            // Each server entry is copied into a new PlayRecord. The cover comes from the image
            // URL and the subtitle from the title.
            List<PlayRecord> list = new ArrayList<>();
            for (BookInfoBean.Data data : bean.getData()) {
                PlayRecord book = new PlayRecord();
                book.setBookId(data.getBookId());
                book.setCover(data.getImgUrl());
                book.setName(data.getName());
                book.setSubName(data.getTitle());
                book.setIntroduction(data.getIntroduction());
                book.setAuthor(data.getAuthor());
                book.setScore(data.getScore());
                list.add(book);
            }
            // Page 1 replaces whatever loadBooks showed. Later pages, including page 2 after local
            // records, are appended after the current rows.
            if (page == 1) {
                this.adapter.setBooks(list);
            } else {
                this.adapter.addBooks(list);
            }
        }

        // For example, page 2 with more pages becomes 3. Without more pages the footer is set to
        // show no more data.
        if (bean.isHasNextPages()) {
            page++;
        } else {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }

        if (firstLoad) {
            firstLoad = false;
            // Runs the first exposure report 100 ms later, giving the list a chance to lay out the
            // converted rows.
            rvContent.postDelayed(
                    () -> HistoryFragment.this.reportVisibleBooks(),
                    100
            );
        }
    }
}
