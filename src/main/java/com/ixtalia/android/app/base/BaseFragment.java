/*
 * Provides a base for fragments that pair a layout with a presenter and report lifecycle events to
 * the Sensors Data analytics SDK. Subclasses supply the layout id, the presenter and the initView
 * and initData hooks. onCreateView inflates the layout, binds views and creates the presenter;
 * onViewCreated loads fonts and then runs the hooks. onDestroyView unbinds the views and detaches
 * the presenter. Loading indicators are shown and hidden through LoadingUtil.
 */
package com.ixtalia.android.app.base;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtalia.android.app.util.LoadingUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import com.ixtalia.android.app.MyApp;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    /**
     * Set in onCreateView, before onViewCreated, so it is usable from initView and initData; it
     * may be null if createPresenter returns null, which onDestroyView allows for.
     */
    public P presenter;
    private Unbinder unbinder;

    /**
     * Holds the application instance rather than the host activity, so it stays valid after the
     * fragment detaches.
     */
    public Context mContext;

    /**
     * The four Quicksand typefaces are reloaded from the assets font folder each time the view is
     * created, and subclasses can use them from initView onward.
     */
    public Typeface tfRegular;
    public Typeface tfBold;
    public Typeface tfMedium;
    public Typeface tfSemiBold;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public abstract void initData();

    public abstract void initView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = MyApp.getInstance();
        presenter = createPresenter();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Depends on onCreateView having set unbinder; unbinding here keeps the bound fields from
        // pointing at views of a destroyed layout.
        unbinder.unbind();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void showLoading() {
        // requireContext throws if the fragment is not attached, so call this only while attached.
        LoadingUtil.showLoading(requireContext());
    }

    @Override
    public void hideLoading() {
        LoadingUtil.dismissLoading();
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        initListener();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onErrorCode(BaseBean bean) {
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tfBold = Typeface.createFromAsset(requireContext().getAssets(), "font/Quicksand-Bold.ttf");
        tfSemiBold = Typeface.createFromAsset(requireContext().getAssets(), "font/Quicksand-SemiBold.ttf");
        tfMedium = Typeface.createFromAsset(requireContext().getAssets(), "font/Quicksand-Medium.ttf");
        tfRegular = Typeface.createFromAsset(requireContext().getAssets(), "font/Quicksand-Regular.ttf");

        // initView runs before initData, and both run after the fonts and presenter exist, so data
        // loading can fill views that are already set up.
        initView();
        initData();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    private void initListener() {
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
