/*
 * Shows a bottom popup listing six fixed playback speeds from 0.5X to 2.0X, with the entry
 * matching the speed given to the constructor marked as chosen. A ChangeSpeedAdapter renders the
 * list and reports taps back to this dialog, which forwards them to the registered
 * OnSpeedSelectListener without dismissing itself.
 */
package com.ixtalia.android.app.foryou.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtalia.android.app.R;
import com.ixtalia.android.app.foryou.adapter.ChangeSpeedAdapter;
import com.ixtalia.android.app.http.data.ChangSpeedBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class SelectSpeedDialog extends BottomPopupView implements ChangeSpeedAdapter.SpeedChangeListener {
    public Context context;
    /**
     * Filled by onCreate in ascending order; the adapter shows this same list.
     */
    public List<ChangSpeedBean> speeds = new ArrayList<>();
    public OnSpeedSelectListener selectSpeedListener;
    /**
     * Compared by exact string with each label, so it must use the same form, e.g. "1.0X" marks
     * the third entry while "1X" or null marks none.
     */
    public String currentSpeed = "";

    public void setOnSelectSpeedListener(OnSpeedSelectListener listener) {
        this.selectSpeedListener = listener;
    }

    public SelectSpeedDialog(@NonNull Context context, String currentSpeed) {
        super(context);
        this.context = context;
        this.currentSpeed = currentSpeed;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_select_speed;
    }

    // Fills the list with the playback speeds and marks the current one
    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        ChangSpeedBean speed0_5 = new ChangSpeedBean();
        speed0_5.setSpeed("0.5X");
        speeds.add(speed0_5);
        ChangSpeedBean speed0_75 = new ChangSpeedBean();
        speed0_75.setSpeed("0.75X");
        speeds.add(speed0_75);
        ChangSpeedBean speed1 = new ChangSpeedBean();
        speed1.setSpeed("1.0X");
        speeds.add(speed1);
        ChangSpeedBean speed1_25 = new ChangSpeedBean();
        speed1_25.setSpeed("1.25X");
        speeds.add(speed1_25);
        ChangSpeedBean speed1_5 = new ChangSpeedBean();
        speed1_5.setSpeed("1.5X");
        speeds.add(speed1_5);
        ChangSpeedBean speed2 = new ChangSpeedBean();
        speed2.setSpeed("2.0X");
        speeds.add(speed2);
        for (ChangSpeedBean item : speeds) {
            // Every item's flag is written, not only the match's, so at most one speed ends up
            // marked.
            item.setChoose(item.getSpeed().equals(currentSpeed));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ChangeSpeedAdapter adapter = new ChangeSpeedAdapter(speeds);
        adapter.setSpeedListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSpeedSelected(String speed) {
        // With no listener set the tap is dropped.
        if (selectSpeedListener != null) {
            selectSpeedListener.onSpeedSelected(speed);
        }
    }

    public interface OnSpeedSelectListener {
        void onSpeedSelected(String speed);
    }
}
