/*
 * Lists speed choices and lets a tap make one of them the selection, drawing the chosen row in
 * bold with a check icon. The selection lives in each bean's choose flag, so the shared list is
 * both the data and the selection state. A click rewrites every flag, redraws all rows and then
 * hands the chosen speed string to the listener if one is set. Every click is also reported to the
 * analytics helper, whether or not a listener exists.
 */
package com.ixtalia.android.app.foryou.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtalia.android.app.R;
import com.ixtalia.android.app.http.data.ChangSpeedBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ChangeSpeedAdapter extends RecyclerView.Adapter<ChangeSpeedAdapter.SpeedViewHolder> {

    public List<ChangSpeedBean> speeds;
    public SpeedChangeListener listener;

    public ChangeSpeedAdapter(List<ChangSpeedBean> speeds) {
        this.speeds = speeds;
    }

    @NonNull
    @Override
    public SpeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_change_speed, parent, false);
        return new SpeedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SpeedViewHolder holder, int position) {
        // Both branches below set the typeface and the icon visibility, so a recycled holder never
        // keeps the look of a row it showed before.
        ChangSpeedBean speedBean = speeds.get(position);

        // 设置速度文本
        holder.speedText.setText(speedBean.getSpeed());

        // 判断是否被选中，并更新UI
        if (speedBean.isChoose()) {
            holder.speedText.setTypeface(Typeface.DEFAULT_BOLD); // 选中时加粗
            holder.chooseIcon.setVisibility(View.VISIBLE); // 显示选中图标
        } else {
            holder.speedText.setTypeface(Typeface.DEFAULT); // 未选中时恢复默认
            holder.chooseIcon.setVisibility(View.GONE); // 隐藏选中图标
        }

        // 设置条目的点击事件，用于切换选中状态
        holder.itemView.setOnClickListener(v -> onSpeedClick(speedBean, v));
    }

    @SensorsDataInstrumented
    private void onSpeedClick(ChangSpeedBean clickedSpeed, View view) {
        // 只有与点击项速度相同的条目被设为选中
        for (ChangSpeedBean speed : speeds) {
            // Speeds are matched by string equality, not by object, so if two beans carry the same
            // speed text both become chosen; for example, tapping a "1.5x" row sets choose to true
            // on every bean whose speed is "1.5x" and to false on all others.
            speed.setChoose(speed.getSpeed().equals(clickedSpeed.getSpeed()));
        }

        // 更新适配器
        notifyDataSetChanged();

        // 通知监听器速度改变
        if (listener != null) {
            // Receives the speed text, not the bean or its position.
            listener.onSpeedSelected(clickedSpeed.getSpeed());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        return speeds.size();
    }

    /**
     * The listener is read only when a click happens, so one set after rows are bound still gets
     * later clicks.
     */
    public void setSpeedListener(SpeedChangeListener listener) {
        this.listener = listener;
    }

    public interface SpeedChangeListener {
        void onSpeedSelected(String speed);
    }

    public static class SpeedViewHolder extends RecyclerView.ViewHolder {
        public TextView speedText;
        public ImageView chooseIcon;

        public SpeedViewHolder(@NonNull View itemView) {
            super(itemView);
            speedText = itemView.findViewById(R.id.tv_speed);
            chooseIcon = itemView.findViewById(R.id.img_choose);
        }
    }
}
