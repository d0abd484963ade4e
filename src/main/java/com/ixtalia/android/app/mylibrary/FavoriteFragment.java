/*
 * Shows a paged list of favorited books with pull-to-refresh, load-more, and an empty placeholder
 * when the first page has nothing. Every load goes through the presenter with the shared page
 * counter. showBooks replaces the list when page is 1 and appends otherwise, then advances page
 * only when the response reports more pages. Resume and refresh reset the counter to 1 before
 * loading. Exposure events are sent for visible rows whenever scrolling stops, and once shortly
 * after the first non-empty page arrives.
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
import com.ixtalia.android.app.foryou.adapter.ForYouAdapter;
import com.ixtalia.android.app.foryou.bookdetail.BookDetailActivity;
import com.ixtalia.android.app.home.HomeActivity;
import com.ixtalia.android.app.http.data.BookInfoBean;
import com.ixtalia.android.app.util.ReporterUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class FavoriteFragment extends BaseFragment<BookInfoPresenter> implements FavoriteContract.FavoriteView {

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    public RelativeLayout mRlEmpty;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    @BindView(R.id.tv_go_book)
    public TextView tvGoBook;

    /**
     * Next page to request. A value of 1 makes the next response replace the list instead of
     * appending to it.
     */
    public int page = 1;
    public final int pageSize = 10;

    /**
     * Cleared on the first non-empty response, so the delayed exposure report is scheduled once
     * per fragment instance.
     */
    public boolean firstLoad = true;

    public ForYouAdapter adapter;

    public LinearLayoutManager layoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favorite;
    }

    @Override
    public BookInfoPresenter createPresenter() {
        return new BookInfoPresenter(this);
    }

    @Override
    public void initData() {
        adapter = new ForYouAdapter();
        layoutManager = new LinearLayoutManager(requireContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        presenter.loadBookInfo(page, pageSize);
        adapter.setBookClickListener(this::onBookClick);
    }

    @Override
    public void initView() {
        tvHint.setTypeface(tfSemiBold);
        tvGoBook.setTypeface(tfSemiBold);
        tvHint.setText("You haven't collect any books");
        tvGoBook.setOnClickListener(view -> onGoBookClick(view));

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts over at page 1, so the response replaces the list and closes the
                // refresh header.
                page = 1;
                presenter.loadBookInfo(page, pageSize);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the page that showBooks already advanced. For example, after page 1
                // reported more pages, this requests page 2.
                presenter.loadBookInfo(page, pageSize);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Reports exposure only once scrolling settles, not on every intermediate scroll
                // step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleBooks();
                }
            }
        });
    }

    /**
     * Switches the host to the For You tab and logs the empty-state button tap. The cast requires
     * the hosting activity to be a HomeActivity, or it throws ClassCastException.
     */
    @SensorsDataInstrumented
    private void onGoBookClick(View view) {
        ((HomeActivity) requireActivity()).selectForYouTab();
        ReporterUtils.libraryEmptyButton();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onBookClick(BookInfoBean.Data item, int position) {
        BookDetailActivity.start(requireContext(), item.getBookId());
        // Positions are reported 1-based, so the top row is sent as "1".
        ReporterUtils.libraryBookClick("favorite", item.getBookId(), item.getName(), String.valueOf(position + 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume resets to page 1, so the next response replaces the whole list.
        page = 1;
        presenter.loadBookInfo(page, pageSize);
    }

    // Reports an exposure event for every book currently visible in the list.
    public final void reportVisibleBooks() {
        if (layoutManager == null) {
            return;
        }
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        // NO_POSITION means no row is laid out yet, for example when the list is empty.
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        // Skips the whole report if the layout shows a position beyond the adapter's list, which
        // would otherwise make the loop throw IndexOutOfBoundsException.
        if (last >= adapter.getBooks().size()) {
            return;
        }

        for (int i = first; i <= last; i++) {
            BookInfoBean.Data book = adapter.getBooks().get(i);
            ReporterUtils.libraryBookShow("favorite", book.getBookId(), book.getName(), String.valueOf(i + 1));
        }
    }

    public static FavoriteFragment newInstance() {
        return new FavoriteFragment();
    }

    @Override
    public void showBooks(BookInfoBean bean) {
        // A page 1 response closes the refresh header; any later page closes the load-more footer.
        if (page == 1) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadMore(true);
        }

        // An empty first page hides the list and shows the placeholder. An empty later page keeps
        // the loaded rows. In both cases load-more is marked exhausted.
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
        if (page == 1) {
            adapter.setBooks(bean.getData());
        } else {
            adapter.appendBooks(bean.getData());
        }
        // For example, page 1 with hasNextPages true moves page to 2 for the next load-more. A
        // false value stops further load-more instead.
        if (bean.isHasNextPages()) {
            page++;
        } else {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }

        if (firstLoad) {
            firstLoad = false;
            // Runs the first exposure report 100 ms later, giving the list a chance to lay out the
            // rows just set so the layout manager returns visible positions.
            mRecyclerView.postDelayed(
                    () -> FavoriteFragment.this.reportVisibleBooks(),
                    100
            );
        }
    }
}
