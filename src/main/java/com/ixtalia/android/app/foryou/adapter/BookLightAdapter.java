/*
 * Lists a book's chapters with their durations, each row showing a formatted time and a name.
 * setItems fills the list and redraws it; onBindViewHolder fills a row and attaches a click
 * handler that forwards the chapter and its position to the registered OnChapterClickListener and
 * then reports the click to SensorsDataAutoTrackHelper.
 */
package com.ixtalia.android.app.foryou.adapter;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtalia.android.app.R;
import com.ixtalia.android.app.http.data.BookDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import duration.DurationFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 书籍详情里的章节时长列表
 **/
public class BookLightAdapter extends RecyclerView.Adapter<BookLightAdapter.ViewHolder> {
    public List<BookDetailBean.ChapterDuration> items = new ArrayList<>();

    /**
     * Set through setListener; it may stay null, in which case clicks are only tracked.
     */
    public OnChapterClickListener listener;

    public void setItems(List<BookDetailBean.ChapterDuration> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BookDetailBean.ChapterDuration bean = items.get(position);
        holder.bind(bean);
        // The lambda captures the bean and position of this bind, and the handler is replaced each
        // time the holder is bound to another row.
        holder.itemView.setOnClickListener(v -> onItemClick(bean, position, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_light_book, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(OnChapterClickListener listener) {
        this.listener = listener;
    }

    @SensorsDataInstrumented
    private void onItemClick(BookDetailBean.ChapterDuration bean, int position, View v) {
        if (this.listener != null) {
            this.listener.onChapterClick(bean, position);
        }
        // Runs whether or not a listener is set, so every row click is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnChapterClickListener {
        void onChapterClick(BookDetailBean.ChapterDuration bean, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_name)
        public TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Typeface semiBoldTypeface = Typeface.
                    createFromAsset(itemView.getContext().getAssets(), "font/Quicksand-SemiBold.ttf");
            Typeface mediumTypeface = Typeface.
                    createFromAsset(itemView.getContext().getAssets(), "font/Quicksand-Medium.ttf");
            tvTime.setTypeface(semiBoldTypeface);
            tvName.setTypeface(mediumTypeface);

            // setFlags replaces the paint's flags with underline alone, which is why anti-aliasing
            // is switched back on in the next line.
            tvTime.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvTime.getPaint().setAntiAlias(true);
        }

        public void bind(BookDetailBean.ChapterDuration bean) {
            // Seconds are cast to long before multiplying by 1000, so the formatter gets
            // milliseconds; 90 seconds becomes 90000.
            tvTime.setText(DurationFormatter.format(itemView.getContext(), (long) bean.getSecond() * 1000));
            tvName.setText(bean.getContent());
        }
    }
}
