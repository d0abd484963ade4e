/*
 * Builds the For You home screen: a sideways-scrolling category grid, two tab pages of book lists,
 * a check-in shortcut and a bottom popup that leads into a subscription purchase. initData
 * requests categories, wires the pager and tabs, connects the payment helper and keeps
 * memberStatus in step with login. A purchase is a chain of presenter callbacks: onStartFreeClick
 * asks for products, showPayProducts orders the first one, showOrderId pays through paymentHelper,
 * and success reloads member info into showMemberInfo. The loading indicator spans that chain and
 * is cleared at its ends, by onPause and when the popup is dismissed.
 */
package com.ixtalia.android.app.foryou;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.ixtalia.android.app.R;
import com.ixtalia.android.app.base.BaseFragment;
import com.ixtalia.android.app.foryou.adapter.CategoriesAdapter;
import com.ixtalia.android.app.foryou.view.BannerBottomDialog;
import com.ixtalia.android.app.http.data.MemBerInfoBean;
import com.ixtalia.android.app.http.data.OrderIdBean;
import com.ixtalia.android.app.http.data.PayProductBean;
import com.ixtalia.android.app.http.data.RecommendAndCategoryBean;
import com.ixtalia.android.app.login.LoginActivity;
import com.ixtalia.android.app.util.ReporterUtils;
import com.ixtalia.android.app.webpage.H5Activity;
import com.ixtalia.android.app.webpage.data.PayResult;
import com.ixtalia.android.app.widget.NoScrollViewPager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wenjian.loopbanner.LoopBanner;

import toast.ToastUtil;

import user.session.UserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import billing.PayHelper;

public class ForYouFragment extends BaseFragment<PayPresenter> implements PayContract.PayView {

    @BindView(R.id.img_check_in)
    public ImageView imgCheckIn;
    @BindView(R.id.tv_book_day)
    public TextView tvBookDay;
    @BindView(R.id.banner)
    public LoopBanner mLoopBanner;

    @BindView(R.id.tv_categories)
    public TextView tvCategories;
    @BindView(R.id.recyclerView_categories)
    public RecyclerView rvCategories;

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public NoScrollViewPager viewPager;

    /**
     * Stays -1 while no user is logged in; otherwise it holds UserManager's source type or the
     * status from member info, and is handed to each banner dialog when it is built.
     */
    public int memberStatus = -1;
    /**
     * Null until showBannerDialog first runs; each later call replaces it with the newest popup.
     */
    public BasePopupView popupView;
    /**
     * Set by showPayProducts and read in showOrderId for the channel id; showOrderId does nothing
     * while it is null.
     */
    public PayProductBean selectedProduct;
    /**
     * Connected once in initData and used by showOrderId to run the purchase.
     */
    public PayHelper paymentHelper;

    /**
     * Both lists are index-aligned: TabPagerAdapter takes its count from pageTitles and its pages
     * from fragments, so each title must be added together with its page.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> pageTitles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_for_you;
    }

    @Override
    public PayPresenter createPresenter() {
        return new PayPresenter(this);
    }

    @Override
    public void initData() {
        // Hidden by showRecommend when categories arrive, or by onPause if the screen is left
        // first.
        showLoading();
        presenter.loadRecommendAndCategory();

        pageTitles.add("Latest");
        pageTitles.add("Hottest");
        // Reuses a page this fragment's child FragmentManager already holds under the pager tag,
        // so a recreated screen does not add a second copy of the same page.
        fragments.add(getSwitcherFragment(viewPager, 0, ForYouLatestFragment.newInstance()));
        fragments.add(getSwitcherFragment(viewPager, 1, ForYouHottestFragment.newInstance()));

        // The adapter uses the child FragmentManager, and getSwitcherFragment must search that
        // same manager or it will never find restored pages.
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        // Builds one tab per adapter page with titles from getPageTitle, so tabs exist only after
        // this call; the listener, select() and disableTabLongClick below depend on that.
        tabLayout.setupWithViewPager(viewPager);
        // Equal to the page count (2), so neither page leaves the pager's retained range while the
        // other is shown.
        viewPager.setOffscreenPageLimit(fragments.size());

        // Every selection event, including a reselect, reapplies the bold typeface to all tab
        // labels; only onTabSelected is also reported to analytics.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                refreshTabTypeface(tabLayout);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                refreshTabTypeface(tabLayout);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                refreshTabTypeface(tabLayout);
            }
        });
        // Tab 0 is normally already selected after setupWithViewPager, so this usually fires
        // onTabReselected; either path runs refreshTabTypeface once at start-up. requireNonNull
        // throws if there are no tabs.
        Objects.requireNonNull(tabLayout.getTabAt(0)).select();
        disableTabLongClick();

        paymentHelper = new PayHelper(requireContext());
        paymentHelper.connect();
        // Only the logged-out branch observes loginStatus, tied to this fragment's lifecycle, and
        // syncMemberStatus updates memberStatus on each change; when already logged in the source
        // type is read once and no observer is registered.
        if (!UserManager.getInstance().isLoggedIn()) {
            UserManager.getInstance().loginStatus.observe(
                    this, this::syncMemberStatus);
        } else {
            memberStatus = UserManager.getInstance().getSourceType();
        }
    }

    @Override
    public void initView() {
        tvBookDay.setTypeface(tfBold);
        tvCategories.setTypeface(tfBold);

        imgCheckIn.setOnClickListener(this::onCheckInClick);

        tvBookDay.setVisibility(View.GONE);
        mLoopBanner.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before initData created the helper.
        if (paymentHelper != null) {
            paymentHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Clears any indicator left by initData or an unfinished purchase step when the screen
        // goes to the background.
        hideLoading();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ReporterUtils.homepageShow();
    }

    @Override
    public void showRecommend(RecommendAndCategoryBean bean) {
        hideLoading();
        // A null or empty category list leaves the grid without a layout manager or adapter, so it
        // stays empty.
        if (bean.getCategorys() == null || bean.getCategorys().isEmpty()) {
            return;
        }
        CategoriesAdapter categoriesAdapter = new CategoriesAdapter(bean.getCategorys());
        // With HORIZONTAL orientation the span count 3 means three rows, filled side by side as
        // the grid scrolls sideways.
        StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL);
        rvCategories.setLayoutManager(staggeredGridLayoutManager);
        rvCategories.setAdapter(categoriesAdapter);
    }

    @Override
    public void showMemberInfo(MemBerInfoBean bean) {
        memberStatus = bean.getStatus();
    }

    @Override
    public void showPayProducts(List<PayProductBean> products) {
        // Only the first product is used. A null or empty list creates no order, and the indicator
        // shown by onStartFreeClick stays until the popup is dismissed or the screen pauses.
        if (products != null && !products.isEmpty()) {
            selectedProduct = products.get(0);
            presenter.createOrder(selectedProduct.getProductSkuSnapshotId());
        }
    }

    @Override
    public void showOrderId(OrderIdBean orderIdBean) {
        if (selectedProduct == null)
            return;
        // Pays the stored product's channel as a "subs" purchase for the order id from
        // createOrder. Success dismisses the popup and reloads member info, which updates
        // memberStatus through showMemberInfo; failure only clears the indicator and shows the
        // reason.
        paymentHelper.pay(requireActivity(), selectedProduct.getChannelId(), "subs", orderIdBean.getOrderId(), new PayHelper.PayCallback() {
            @Override
            public void onPaySuccess(PayResult result) {
                ToastUtil.show("pay success");
                if (popupView != null) {
                    popupView.dismiss();
                }
                hideLoading();
                presenter.loadMemberInfo();
            }

            @Override
            public void onPayFailure(String reason) {
                hideLoading();
                ToastUtil.show("reasons for payment failure：" + reason);
            }
        });
    }

    /**
     * Applies the bold typeface to the text views of every tab
     *
     * @param tabLayout The TabLayout needs to refresh the bold state
     */
    public void refreshTabTypeface(TabLayout tabLayout) {
        // Assumes the TabLayout's first child is the strip of tab views and each tab view is a
        // ViewGroup; the casts throw ClassCastException otherwise. Because selected and unselected
        // labels all get tfBold, selection never changes the weight.
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        int tabCount = tabStrip.getChildCount();
        for (int j = 0; j < tabCount; j++) {
            ViewGroup tabView = (ViewGroup) tabStrip.getChildAt(j);
            int tabViewChildCount = tabView.getChildCount();
            for (int i = 0; i < tabViewChildCount; i++) {
                View tabViewChild = tabView.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    TextView tabText = (TextView) tabViewChild;
                    tabText.setTypeface(tfBold);
                }
            }
        }
    }

    /**
     * Disable long click and tooltips on tabs
     */
    public final void disableTabLongClick() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.view.setLongClickable(false);
                // setTooltipText exists only from API 26 (O); on older devices turning off
                // long-click is all that is done.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tab.view.setTooltipText(null);
                }
            }
        }
    }

    public final Fragment getSwitcherFragment(NoScrollViewPager container, int position, Fragment fragment) {
        // Matches the tag FragmentPagerAdapter gives each page it adds, built from the pager's
        // view id and position; a pager id of 42 and position 1 gives "android:switcher:42:1".
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment switcherFragment =
                getChildFragmentManager().findFragmentByTag(tag);
        if (switcherFragment != null) {
            return switcherFragment;
        }

        return fragment;
    }

    /**
     * Observer for loginStatus: a login copies the source type into memberStatus, a logout resets
     * it to -1.
     */
    private void syncMemberStatus(Boolean loggedIn) {
        if (loggedIn) {
            memberStatus = UserManager.getInstance().getSourceType();
        } else {
            memberStatus = -1;
        }
    }

    public static Fragment newInstance() {
        return new ForYouFragment();
    }

    @SensorsDataInstrumented
    private void onCheckInClick(View v) {
        H5Activity.start(requireContext(), "https://h5.reader.example/sign",
                "Check In");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Logged-in users start the purchase chain with the indicator shown; others are sent to the
     * login screen and the popup is closed.
     */
    private void onStartFreeClick(BannerBottomDialog dialog) {
        if (UserManager.getInstance().isLoggedIn()) {
            showLoading();
            presenter.loadPayProducts();
        } else {
            LoginActivity.start(requireContext());
            dialog.dismiss();
        }
    }

    /**
     * Returns without showing anything when dialog.isShow() is true. memberStatus is set before the
     * popup is built, and popupView is kept so a successful payment can call dismiss() on it.
     */
    public final void showBannerDialog() {
        BannerBottomDialog dialog = new BannerBottomDialog(requireContext());
        if (dialog.isShow()) return;
        dialog.setMemberStatus(memberStatus);
        popupView = new XPopup.Builder(requireContext())
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public boolean onBackPressed(BasePopupView basePopupView) {
                        return false;
                    }

                    @Override
                    public void onShow(BasePopupView basePopupView) {
                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView basePopupView, int height) {
                    }

                    @Override
                    public void beforeDismiss(BasePopupView basePopupView) {
                    }

                    @Override
                    public void onCreated(BasePopupView basePopupView) {
                    }

                    @Override
                    public void onDrag(BasePopupView basePopupView, int value, float percent, boolean upOrLeft) {
                    }

                    @Override
                    public void beforeShow(BasePopupView v) {
                    }

                    @Override
                    public void onDismiss(BasePopupView v) {
                        // Hides the indicator however the popup closes, including while a product
                        // or order request is still pending.
                        hideLoading();
                    }
                })
                .asCustom(dialog)
                .show();
        // Set after show(); the lambda captures this dialog so a logged-out tap dismisses the very
        // popup it came from.
        dialog.setOnStartFreeListener(() -> onStartFreeClick(dialog));
    }

    public class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return pageTitles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }

        /**
         * Left empty without calling super, so a page's fragment is never detached when it leaves
         * the retained range and both pages keep their views and state.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }
}
