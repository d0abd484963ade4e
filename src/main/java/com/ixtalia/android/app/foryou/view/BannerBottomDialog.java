/*
 * Shows a subscription offer as a bottom popup: onCreate binds the layout's views, applies two
 * bundled fonts, and reads prices from a dictionary cached as JSON in SPUtils under "data_dict".
 * The member status set beforehand picks the start button's text, while the price and hint texts
 * come from the cached subscribe entry. The close icon dismisses the popup, but the start button
 * only notifies the registered OnStartFreeListener and leaves dismissing to it.
 */
package com.ixtalia.android.app.foryou.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtalia.android.app.R;
import com.ixtalia.android.app.http.data.DictResponseBean;
import com.ixtalia.android.app.http.data.DictSubscribeBean;
import com.ixtalia.android.app.util.SPUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.ruffian.library.widget.RTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class BannerBottomDialog extends BottomPopupView {
    public Typeface boldTypeface;
    public Typeface semiBoldTypeface;
    public ImageView closeImage;
    public TextView smallPriceView;
    public TextView improverView;
    public TextView priceView;
    public RTextView startTrialView;
    public TextView hintView;

    /**
     * Read once in onCreate: -1 and 3 each choose a button text, and any other value leaves the
     * layout's own text.
     */
    public int memberStatus;
    /**
     * These three are filled from the last "subscribe" dictionary entry in onCreate and stay null
     * when no such entry exists.
     */
    public String free;
    public String dayPrice;
    public String price;
    public OnStartFreeListener startFreeListener;

    /**
     * Set this before the content is built, because onCreate reads memberStatus only once while
     * filling the button text.
     */
    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setOnStartFreeListener(OnStartFreeListener listener) {
        this.startFreeListener = listener;
    }

    public BannerBottomDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_banner_bottom;
    }

    // Binds the views, fonts and subscription texts of the popup
    @Override
    public void onCreate() {
        super.onCreate();
        closeImage = findViewById(R.id.img_close);
        smallPriceView = findViewById(R.id.tv_small_price);
        improverView = findViewById(R.id.tv_improver);
        priceView = findViewById(R.id.tv_price);
        startTrialView = findViewById(R.id.tv_start_trial);
        hintView = findViewById(R.id.tv_hint);
        //设置字体
        boldTypeface = Typeface.createFromAsset(getContext().getAssets(), "font/Quicksand-Bold.ttf");
        semiBoldTypeface = Typeface.createFromAsset(getContext().getAssets(), "font/Quicksand-SemiBold.ttf");
        smallPriceView.setTypeface(semiBoldTypeface);
        improverView.setTypeface(semiBoldTypeface);
        priceView.setTypeface(semiBoldTypeface);
        startTrialView.setTypeface(boldTypeface);
        hintView.setTypeface(semiBoldTypeface);

        Gson gson = new Gson();
        // Gson returns null for a missing or empty cached string, so the block below is skipped
        // and the views keep the layout's texts, while the click listeners are still attached.
        List<DictResponseBean> dictResponses = gson.fromJson(SPUtils.getInstance().getString("data_dict"),
                new TypeToken<List<DictResponseBean>>() {
                }.getType());
        if (dictResponses != null && !dictResponses.isEmpty()) {
            for (DictResponseBean bean : dictResponses) {
                if (bean.getKey().equals("subscribe")) {
                    // The value arrives as a generic Gson object such as a map, so it is written
                    // back to JSON and read again to get a typed DictSubscribeBean; with several
                    // matching entries the last one wins.
                    Object map = bean.getValue();
                    String str = new Gson().toJson(map);
                    DictSubscribeBean subscribe = new Gson().fromJson(str, DictSubscribeBean.class);
                    dayPrice = subscribe.getDay_price();
                    free = subscribe.getFree();
                    price = subscribe.getPrice();
                }
            }
            switch (memberStatus) {
                case -1:
                    startTrialView.setText(String.format(getResources().getString(R.string.start_free), free));
                    break;
                case 3:
                    startTrialView.setText("Upgrade premium to unlock");
                    break;
            }
            // The day price is shown as stored, while the full price is formatted into the hint
            // string.
            priceView.setText(dayPrice);
            hintView.setText(String.format(getResources().getString(R.string.banner_bottom_hint), price));
        }

        closeImage.setOnClickListener(this::onCloseClick);
        startTrialView.setOnClickListener(this::onStartFreeClick);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        // Dismisses first, then records the click for analytics.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onStartFreeClick(View view) {
        if (startFreeListener != null) {
            startFreeListener.onStartFree();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface OnStartFreeListener {

        void onStartFree();
    }
}
