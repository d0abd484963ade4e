/*
 * Shows recommended books as rows with a cover, name, introduction, author, numeric score and a
 * five-star rating. setItems loads the list, and onBindViewHolder binds each row through the
 * holder and attaches a click handler that passes the book and its position to OnBookClickListener
 * when one is set and then records the click for analytics. The holder loads its fonts once when
 * built; bind draws the cover with Glide and turns the score into star images through updateStars.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixtalia.android.app.R;
import com.ixtalia.android.app.http.data.BookRecommendBean;
import com.ixtalia.android.app.util.StatusBarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class BookRecommendAdapter extends RecyclerView.Adapter<BookRecommendAdapter.ViewHolder> {
    /**
     * The same list instance is kept for the adapter's life; setItems refills it and getItems
     * hands it out.
     */
    public List<BookRecommendBean> items = new ArrayList();
    public OnBookClickListener listener;

    public void setItems(List<BookRecommendBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BookRecommendBean bean = items.get(position);
        holder.bind(bean, position);
        // The handler is set on every bind, replacing the one from the row this holder showed
        // before, and captures that bind's bean and position.
        holder.itemView.setOnClickListener(v -> onItemClick(bean, position, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_for_you, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it must also notify the adapter
     * for rows to update.
     */
    public List<BookRecommendBean> getItems() {
        return items;
    }

    public void setListener(OnBookClickListener listener) {
        this.listener = listener;
    }

    /**
     * Calls the listener first, then reports the clicked view to SensorsDataAutoTrackHelper; the
     * report runs even with no listener.
     */
    @SensorsDataInstrumented
    private void onItemClick(BookRecommendBean bean, int position, View v) {
        if (this.listener != null) {
            this.listener.onBookClick(bean, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnBookClickListener {
        void onBookClick(BookRecommendBean bean, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_line)
        public TextView tvLine;
        @BindView(R.id.img_cover)
        public ImageView imgCover;
        @BindView(R.id.img_star1)
        public ImageView imgStar1;
        @BindView(R.id.img_star2)
        public ImageView imgStar2;
        @BindView(R.id.img_star3)
        public ImageView imgStar3;
        @BindView(R.id.img_star4)
        public ImageView imgStar4;
        @BindView(R.id.img_star5)
        public ImageView imgStar5;
        @BindView(R.id.tv_score)
        public TextView tvScore;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_sub_name)
        public TextView tvSubName;
        @BindView(R.id.tv_author)
        public TextView tvAuthor;

        /**
         * Runs once per holder: binds the views and loads two Quicksand fonts from assets, bold
         * for the name and semi-bold for score, sub name and author.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Typeface boldTypeface = Typeface.
                    createFromAsset(itemView.getContext().getAssets(), "font/Quicksand-Bold.ttf");
            Typeface semiBoldTypeface = Typeface.
                    createFromAsset(itemView.getContext().getAssets(), "font/Quicksand-SemiBold.ttf");
            tvScore.setTypeface(semiBoldTypeface);
            tvName.setTypeface(boldTypeface);
            tvSubName.setTypeface(semiBoldTypeface);
            tvAuthor.setTypeface(semiBoldTypeface);
        }

        public void bind(BookRecommendBean bean, int position) {
            // tvLine is hidden on the first row only; setting both states matters because a
            // recycled holder keeps the visibility of its last row.
            if (position == 0) {
                tvLine.setVisibility(View.GONE);
            } else {
                tvLine.setVisibility(View.VISIBLE);
            }
            // Shows the placeholder drawable until the cover loads, and rounds its corners with a
            // radius from StatusBarUtils.dp2px with 4.
            Glide.with(itemView)
                    .load(bean.getImgUrl())
                    .placeholder(R.drawable.ic_placeholder)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(StatusBarUtils.dp2px(itemView.getContext(), 4))))
                    .into(imgCover);
            tvName.setText(bean.getName());

            // The same score drives both the star images and the number printed beside them.
            updateStars(bean.getScore());

            tvScore.setText(String.valueOf((bean.getScore())));
            // The introduction fills the sub name line.
            tvSubName.setText(bean.getIntroduction());
            tvAuthor.setText(bean.getAuthor());
        }

        /**
         * Maps a score on a 0 to 5 scale to five star images in half-star steps: each branch
         * covers a range (lower, upper], giving a full star for each whole point reached and a
         * half star for the fraction. For example 3.2 falls in (3, 3.5], so stars one to three are
         * full, four is half and five is gray; 4.0 falls in (3.5, 4] and gives four full stars.
         */
        public final void updateStars(double score) {
            // Any score of 0.5 or less, including zero and negative values, still shows one half
            // star.
            if (score <= 0.5) {
                imgStar1.setImageResource(R.drawable.ic_half_star);
                imgStar2.setImageResource(R.drawable.ic_gray_star);
                imgStar3.setImageResource(R.drawable.ic_gray_star);
                imgStar4.setImageResource(R.drawable.ic_gray_star);
                imgStar5.setImageResource(R.drawable.ic_gray_star);
            } else if (score > 0.5 && score <= 1) {
                // Reached for scores above 0.5 up to 1; exactly 1 lands here as one full star, not
                // one and a half, because each branch includes its upper bound.
                imgStar1.setImageResource(R.drawable.ic_star);
                imgStar2.setImageResource(R.drawable.ic_gray_star);
                imgStar3.setImageResource(R.drawable.ic_gray_star);
                imgStar4.setImageResource(R.drawable.ic_gray_star);
                imgStar5.setImageResource(R.drawable.ic_gray_star);
            } else if (score > 1 && score <= 1.5) {
                imgStar1.setImageResource(R.drawable.ic_star);
                imgStar2.setImageResource(R.drawable.ic_half_star);
                imgStar3.setImageResource(R.drawable.ic_gray_star);
                imgStar4.setImageResource(R.drawable.ic_gray_star);
                imgStar5.setImageResource(R.drawable.ic_gray_star);
            } else if (score > 1.5 && score <= 2) {
                imgStar1.setImageResource(R.drawable.ic_star);
                imgStar2.setImageResource(R.drawable.ic_star);
                imgStar3.setImageResource(R.drawable.ic_gray_star);
                imgStar4.setImageResource(R.drawable.ic_gray_star);
                imgStar5.setImageResource(R.drawable.ic_gray_star);
            } else if (score > 2 && score <= 2.5) {
                imgStar1.setImageResource(R.drawable.ic_star);
                imgStar2.setImageResource(R.drawable.ic_star);
                imgStar3.setImageResource(R.drawable.ic_half_star);
                imgStar4.setImageResource(R.drawable.ic_gray_star);
                imgStar5.setImageResource(R.drawable.ic_gray_star);
            } else if (score > 2.5 && score <= 3) {
                imgStar1.setImageResource(R.drawable.ic_star);
                imgStar2.setImageResource(R.drawable.ic_star);
                imgStar3.setImageResource(R.drawable.ic_star);
                imgStar4.setImageResource(R.drawable.ic_gray_star);
                imgStar5.setImageResource(R.drawable.ic_gray_star);
            } else if (score > 3 && score <= 3.5) {
                imgStar1.setImageResource(R.drawable.ic_star);
                imgStar2.setImageResource(R.drawable.ic_star);
                imgStar3.setImageResource(R.drawable.ic_star);
                imgStar4.setImageResource(R.drawable.ic_half_star);
                imgStar5.setImageResource(R.drawable.ic_gray_star);
            } else if (score > 3.5 && score <= 4) {
                imgStar1.setImageResource(R.drawable.ic_star);
                imgStar2.setImageResource(R.drawable.ic_star);
                imgStar3.setImageResource(R.drawable.ic_star);
                imgStar4.setImageResource(R.drawable.ic_star);
                imgStar5.setImageResource(R.drawable.ic_gray_star);
            } else if (score > 4 && score <= 4.5) {
                imgStar1.setImageResource(R.drawable.ic_star);
                imgStar2.setImageResource(R.drawable.ic_star);
                imgStar3.setImageResource(R.drawable.ic_star);
                imgStar4.setImageResource(R.drawable.ic_star);
                imgStar5.setImageResource(R.drawable.ic_half_star);
            } else if (score > 4.5 && score <= 5) {
                // Only scores above 4.5 up to 5 fill all five stars.
                imgStar1.setImageResource(R.drawable.ic_star);
                imgStar2.setImageResource(R.drawable.ic_star);
                imgStar3.setImageResource(R.drawable.ic_star);
                imgStar4.setImageResource(R.drawable.ic_star);
                imgStar5.setImageResource(R.drawable.ic_star);
            }
        }
    }
}
