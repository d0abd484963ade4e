/*
 * Shows a titled text document. start passes a title and a text URL as Intent extras; initData
 * reads them, sets the title in a bold font and downloads the text. On success, setContentText
 * strips simple HTML paragraph markup and displays the result in a regular font. Loading is shown
 * before the download and hidden in both download callbacks. initView fits the top bar under the
 * status bar and makes the back button finish the activity.
 */
package com.ixtalia.android.app.foryou;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.ixtalia.android.app.R;
import com.ixtalia.android.app.base.BaseActivity;
import com.ixtalia.android.app.base.BasePresenter;
import com.ixtalia.android.app.util.FileDownLoadObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import http.HttpManager;

public class ManuscriptActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    public RelativeLayout mRlTop;
    @BindView(R.id.img_back)
    public ImageView mImgBack;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_content)
    public TextView mTvContent;

    /**
     * The extra keys "name" and "textUrl" must match the ones initData reads back.
     */
    public static void start(Context context, String title, String textUrl) {
        Intent intent = new Intent(context, ManuscriptActivity.class);
        intent.putExtra("name", title);
        intent.putExtra("textUrl", textUrl);
        context.startActivity(intent);
    }

    public String title;
    public String textUrl;

    public final void setContentText(String content) {
        // Example: "<p>Hi&nbsp;there</p><p><br></p>" becomes "Hi there\n\n\n". The empty break
        // paragraph has to be removed before bare "<p>" is stripped, because otherwise "<br>" plus
        // three newlines would remain. Each closing tag becomes three newlines.
        String text = content.replace("&nbsp;", " ")
                .replace("<p><br></p>", "")
                .replace("<p>", "")
                .replace("</p>", "\n\n\n");
        Typeface tfc = Typeface.createFromAsset(getAssets(), "font/Quicksand-Regular.ttf");
        mTvContent.setTypeface(tfc);
        mTvContent.setText(text);
    }

    public final void initImmersionBar(int color) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(color)
                .titleBarMarginTop(mRlTop)
                .init();
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("name");
        textUrl = getIntent().getStringExtra("textUrl");

        Typeface tfc = Typeface.createFromAsset(getAssets(), "font/Quicksand-Bold.ttf");
        mTvName.setTypeface(tfc);
        mTvName.setText(title);
        showLoading();
        HttpManager.getInstance().download(textUrl,
                new FileDownLoadObserver<String>() {

                    @Override
                    public void onDownLoadSuccess(String s) {
                        hideLoading();
                        setContentText(s);
                    }

                    @Override
                    public void onDownLoadFail(Throwable throwable) {
                        // On failure only the indicator is cleared; the content stays unset and no
                        // message is shown.
                        hideLoading();
                    }
                });
    }

    @Override
    public void initView() {
        initImmersionBar(R.color.white);
        mImgBack.setOnClickListener(v -> {
            onBackClick(v);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manu_script;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * 返回按钮
     */
    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        // The click is reported to analytics after finish has been requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
