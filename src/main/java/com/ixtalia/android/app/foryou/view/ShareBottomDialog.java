/*
 * Shows a bottom popup with a cover image loaded from a URL and a list of share targets holding a
 * single Facebook entry. ShareAdapter renders the targets and reports a tap back to this dialog,
 * which passes the platform string on to the OnShareListener; the back icon dismisses the popup.
 */
package com.ixtalia.android.app.foryou.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixtalia.android.app.R;
import com.ixtalia.android.app.foryou.adapter.ShareAdapter;
import com.ixtalia.android.app.http.data.ShareBean;
import com.ixtalia.android.app.util.StatusBarUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ShareBottomDialog extends BottomPopupView implements ShareAdapter.ShareClickListener {
    public Context context;
    public List<ShareBean> shares = new ArrayList<>();
    public OnShareListener shareListener;
    /**
     * Loaded into the cover view in onCreate.
     */
    public String imageUrl = "";

    public void setOnShareListener(OnShareListener listener) {
        this.shareListener = listener;
    }

    public ShareBottomDialog(@NonNull Context context, String imageUrl) {
        super(context);
        this.context = context;
        this.imageUrl = imageUrl;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_share_bottom;
    }

    // Loads the cover image and fills the list of share targets
    @Override
    public void onCreate() {
        super.onCreate();
        ImageView imageView = findViewById(R.id.img_cover);
        View backImage = findViewById(R.id.img_back);
        backImage.setOnClickListener(this::onBackClick);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Glide.with(this) ties the request to this view's lifecycle; the corner radius is 4 dp
        // converted to pixels with the image view's context.
        Glide.with(this).load(imageUrl)
                .apply(RequestOptions
                        .bitmapTransform(new RoundedCorners(
                                StatusBarUtils.dp2px(imageView.getContext(), 4))))
                .into(imageView);
        // The adapter receives this list, so each ShareBean added here with an icon and a name
        // becomes one row.
        ShareBean facebook = new ShareBean();
        facebook.setResId(R.drawable.ic_facebook);
        facebook.setName("Facebook");
        shares.add(facebook);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ShareAdapter adapter = new ShareAdapter(shares);
        adapter.setShareListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onShareSelected(String sharePlatform) {
        // Without a listener the selection is ignored, and the popup stays open either way.
        if (shareListener != null) {
            shareListener.onShareSelected(sharePlatform);
        }
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        // Dismisses first, then records the click for analytics.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface OnShareListener {
        void onShareSelected(String sharePlatform);
    }
}
