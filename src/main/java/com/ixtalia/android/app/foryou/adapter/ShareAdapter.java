/*
 * Shows share targets as rows with an icon and a name built from a list of beans. On tap it passes
 * the clicked bean's name to an optional listener and then reports the click to the analytics
 * helper. It keeps no selection state, and the name string is the only thing the listener
 * receives, so two beans with the same name look the same to it.
 */
package com.ixtalia.android.app.foryou.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtalia.android.app.R;
import com.ixtalia.android.app.http.data.ShareBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareViewHolder> {

    public List<ShareBean> shares;
    public ShareClickListener listener;

    public ShareAdapter(List<ShareBean> shares) {
        this.shares = shares;
    }

    @NonNull
    @Override
    public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_bottom, parent, false);
        return new ShareViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareViewHolder holder, int position) {
        ShareBean share = shares.get(position);
        // The icon is a drawable resource id taken straight from the bean, so it is set at once
        // with no image loading.
        holder.icon.setImageResource(share.getResId());
        holder.nameText.setText(share.getName());
        // Each bind attaches a listener that captures this row's bean, which replaces the one a
        // recycled holder had before.
        holder.itemView.setOnClickListener(v -> onShareClick(share, v));
    }

    @SensorsDataInstrumented
    private void onShareClick(ShareBean clickedShare, View view) {
        // With no listener set, a tap is only tracked and nothing else happens.
        if (listener != null) {
            listener.onShareSelected(clickedShare.getName());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        return shares.size();
    }

    public void setShareListener(ShareClickListener listener) {
        this.listener = listener;
    }

    public interface ShareClickListener {
        void onShareSelected(String sharePlatform);
    }

    public static class ShareViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView nameText;

        public ShareViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looks up the ids img_cover and tv_name, so the item_share_bottom layout has to
            // define views with those ids or these fields stay null.
            icon = itemView.findViewById(R.id.img_cover);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }
}
