/*
 * Shows a category's hottest books as a paged list in a RecyclerView wrapped in a refresh and
 * load-more layout. initData builds the adapter and layout manager and makes the first request
 * from the categoryId argument, and the refresh and load-more listeners set in initView make later
 * requests through the presenter. Each reply comes back through onBooksLoaded. The page field is
 * the state these share: onBooksLoaded reads it to choose between ending a refresh or a load-more
 * and between replacing or appending the list, then advances it. reportVisibleBooks reports each
 * on-screen book under the "hottest" label.
 */
package com.ixtalia.android.app.foryou.categorieslabel;

import android.os.Bundle;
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
import com.ixtalia.android.app.http.data.BookInfoBean;
import com.ixtalia.android.app.util.ReporterUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class CategoriesLabelHottestFragment extends BaseFragment<CategoriesLabelHottestPresenter> implements CategoriesLabelHottestContract.View2 {
    /**
     * Created in initData and stays null until then, so reportVisibleBooks and onBooksLoaded rely
     * on initData having run.
     */
    public ForYouAdapter adapter;
    public String categoryId;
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
     * Next page to request. It starts at 1, goes back to 1 in onRefresh, and moves forward only
     * after a page that says more pages follow.
     */
    public int page = 1;
    /**
     * Sent unchanged with every request, so each page asks for up to 10 books.
     */
    public final int pageSize = 10;
    public LinearLayoutManager layoutManager;

    /**
     * Reads the first and last visible adapter positions and reports every book in that range,
     * both ends included, with a 1-based position string.
     */
    public final void reportVisibleBooks() {
        if (layoutManager != null) {
            int firstVisible = layoutManager.findFirstVisibleItemPosition();
            int lastVisible = layoutManager.findLastVisibleItemPosition();

            // Nothing is reported when no item is visible or when the last visible position lies
            // past the end of the adapter's book list, since get(i) would otherwise fail.
            if (firstVisible == RecyclerView.NO_POSITION || lastVisible >= adapter.getBooks().size()) return;

            for (int i = firstVisible; i <= lastVisible; i++) {
                BookInfoBean.Data book = adapter.getBooks().get(i);
                // For example, visible positions 3 to 5 report positions "4", "5" and "6".
                ReporterUtils.homepageBookShow("hottest", book.getBookId(), book.getName(), String.valueOf(i + 1));
            }
        }
    }

    @Override
    public void onBooksLoaded(BookInfoBean bean) {
        if (page == 1) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadMore(true);
        }

        // An empty page after the first one leaves the shown list in place, does not advance page,
        // and only stops further load-more.
        if (bean.getData() == null || bean.getData().isEmpty()) {
            if (page == 1) { // 第一页数据为空时显示空视图
                mSmartRefreshLayout.setVisibility(View.GONE);
                mRlEmpty.setVisibility(View.VISIBLE);
            }
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData(); // 强制进入无更多数据状态
            return;
        }

        // 有数据时确保隐藏空视图
        mRlEmpty.setVisibility(View.GONE);
        // Needed because an earlier empty first page hid the refresh layout, and a later refresh
        // with data must show it again.
        mSmartRefreshLayout.setVisibility(View.VISIBLE);

        // Page 1 replaces the list, so a pull-to-refresh drops all earlier pages. Later pages are
        // added after the books already shown.
        if (page == 1) {
            adapter.setBooks(bean.getData());
        } else {
            adapter.appendBooks(bean.getData());
        }

        // For example, after page 2 arrives with more pages to follow, page becomes 3 for the next
        // load-more. On the last page page stays put and load-more is switched off.
        if (bean.isHasNextPages()) {
            page++;
        } else {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void initData() {
        // The adapter and layout manager are set up before the first request, so its reply has an
        // adapter to fill.
        adapter = new ForYouAdapter();
        layoutManager = new LinearLayoutManager(requireContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        Bundle bundle = getArguments();
        // Without a categoryId argument no first load is made, and categoryId stays null for
        // onRefresh and onLoadMore.
        if (bundle != null && bundle.getString("categoryId") != null) {
            categoryId = bundle.getString("categoryId");
            // The first request always asks for page 1, since page has not moved yet.
            presenter.loadBooks(categoryId, page, pageSize);
        }

        // A tap opens the detail screen for the tapped book.
        adapter.setBookClickListener((book, position) -> {
            openBookDetail(book,position);
        });

    }

    @Override
    public void initView() {
        tvHint.setTypeface(tfSemiBold);
        tvGoBook.setTypeface(tfSemiBold);
        tvHint.setText("Books coming soon");
        // Tapping the button on the empty view closes the host activity.
        tvGoBook.setOnClickListener(this::onGoBookClicked);
        // onRefresh restarts from page 1. onLoadMore requests the current page, which onBooksLoaded
        // has already moved past the last page loaded.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page before the request makes onBooksLoaded treat the reply as a first
                // page and replace the list.
                page = 1;
                presenter.loadBooks(categoryId, page, pageSize);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is not reset here, so the request picks up after the pages already shown.
                presenter.loadBooks(categoryId, page, pageSize);
            }
        });
        // 添加滚动监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_categories_label_hottest;
    }

    @Override
    public CategoriesLabelHottestPresenter createPresenter() {
        return new CategoriesLabelHottestPresenter(this);
    }

    /**
     * Stores the id under "categoryId", the key initData reads. A null id means initData makes no
     * first load.
     */
    public static CategoriesLabelHottestFragment newInstance(String categoryId) {
        CategoriesLabelHottestFragment fragment = new CategoriesLabelHottestFragment();
        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @SensorsDataInstrumented
    private void onGoBookClicked(View v) {
        requireActivity().finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 打开书籍详情页面
     */
    private void openBookDetail(BookInfoBean.Data book, int position) {
        // Only the book id is passed to the detail screen.
        BookDetailActivity.startWithoutNewTask(requireContext(), book.getBookId());
    }

}
