/*
 * Shows a paged list of comments for one book, whose id comes from the fragment arguments.
 * initData attaches the adapter and asks the presenter for page 1. Pull-to-refresh asks for page 1
 * again, and pull-up asks for the current page. The presenter answers through showComments, which
 * updates the host activity's comments tab title, ends the refresh or load-more animation,
 * replaces or appends rows, and moves page forward when the response reports more pages. The host
 * activity must be BookDetailActivity, because onAttach casts it.
 */
package com.ixtalia.android.app.foryou.bookdetail;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixtalia.android.app.R;
import com.ixtalia.android.app.base.BaseFragment;
import com.ixtalia.android.app.foryou.adapter.BookCommentsAdapter;
import com.ixtalia.android.app.http.data.BookCommentBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class BookDetailCommentsFragment extends BaseFragment<BookCommentPresenter> implements BookCommentContract.BookCommentView {

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    public BookDetailActivity activity;
    public BookCommentsAdapter commentsAdapter;
    public String bookId;
    /**
     * Holds the next page to request; it starts at 1, is reset to 1 on refresh, and is advanced
     * only in showComments.
     */
    public int page = 1;
    /**
     * Fixed count of comments requested for each page.
     */
    public final int pageSize = 10;

    public BookDetailCommentsFragment() {
    }

    public static BookDetailCommentsFragment newInstance(String bookId) {

        BookDetailCommentsFragment fragment = new BookDetailCommentsFragment();
        Bundle bundle = new Bundle();
        // The id travels in the arguments so initData can read it again when the fragment is
        // recreated.
        bundle.putString("bookId", bookId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_book_detail_comments;
    }

    @Override
    public BookCommentPresenter createPresenter() {
        return new BookCommentPresenter(this);
    }

    @Override
    public void initData() {
        commentsAdapter = new BookCommentsAdapter();
        mRecyclerView.setAdapter(commentsAdapter);

        Bundle b = getArguments();
        // With no book id in the arguments, no initial load is made and the list stays empty.
        if (b != null && b.getString("bookId") != null) {
            bookId = b.getString("bookId");
            presenter.loadComments(bookId, page, pageSize);
        }
    }

    @Override
    public void initView() {
        // With auto load-more off, later pages load only when the user pulls up.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Pull to refresh: reload from the first page
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                presenter.loadComments(bookId, page, pageSize);
            }

            // Load the next page
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page was already advanced after the last response that had more pages, so this
                // asks for the page after the rows already shown.
                presenter.loadComments(bookId, page, pageSize);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            }
        });

    }


    @Override
    public void showComments(BookCommentBean bean) {
        if (null == bean) return;

        // The tab title takes the total count from every response, including an empty one.
        activity.updateCommentsTabTitle(String.valueOf(bean.getTotalCount()));

        // Page 1 marks the first load or a refresh, so it ends the refresh animation; any other
        // page ends load-more.
        if (page == 1) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadMore(true);
        }
        // Null or empty items clear the list on page 1; on a later page, rows already shown stay.
        if (null == bean.getItems() || bean.getItems().isEmpty()) {
            if (page == 1) {
                commentsAdapter.setItems(new ArrayList<>());
            }
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        if (page == 1) {
            // Page 1 replaces the whole list, which is how a refresh drops older rows.
            commentsAdapter.setItems(bean.getItems());
        } else {
            commentsAdapter.appendItems(bean.getItems());
        }
        // Example: page 1 returns rows with hasNextPages true, so page becomes 2 and the next
        // pull-up requests page 2; when false, page stays and load-more is closed.
        if (bean.getHasNextPages()) {
            page++;
        } else {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the fragment is attached to any other activity.
        this.activity = (BookDetailActivity) activity;
    }

}
