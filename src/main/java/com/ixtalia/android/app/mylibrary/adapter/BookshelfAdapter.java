/*
 * Shows a list of PlayRecord entries as rows in a RecyclerView, each with a cover, name, score,
 * five-star rating, introduction and completion label. The adapter owns one mutable list, which
 * setBooks replaces and addBooks extends, and it tells RecyclerView which rows changed after each
 * edit. onBindViewHolder fills a row through ViewHolder.bind. It also attaches a click handler
 * that forwards the record and its position to the registered OnItemClickListener and then reports
 * the click to the analytics helper.
 */
package com.ixtalia.android.app.mylibrary.adapter;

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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixtalia.android.app.R;
import com.ixtalia.android.app.util.StatusBarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.playrecord.PlayRecord;

import java.util.ArrayList;
import java.util.List;

public class BookshelfAdapter extends RecyclerView.Adapter<BookshelfAdapter.ViewHolder> {

    /**
     * Receives the tapped record together with the adapter position it had when its row was last
     * bound.
     */
    public interface OnItemClickListener {
        void onItemClick(PlayRecord record, int position);
    }

    public OnItemClickListener listener;

    /**
     * The same list object is kept for the adapter's lifetime; setBooks and addBooks change its
     * contents in place, so a reference returned by getBooks stays live and sees later edits.
     */
    public List<PlayRecord> books = new ArrayList<>();

    /**
     * Empties the current list and copies in every element of the argument, then redraws all rows;
     * passing null throws on addAll after the list has already been cleared.
     */
    public void setBooks(List<PlayRecord> books) {
        this.books.removeAll(this.books);
        this.books.addAll(books);
        notifyDataSetChanged();
    }

    /**
     * Appends at the end and announces only the new range: with 10 rows and 5 new records, the new
     * rows take positions 10 to 14 via notifyItemRangeInserted(10, 5).
     */
    public void addBooks(List<PlayRecord> books) {
        int positionStart = this.books.size();
        this.books.addAll(positionStart, books);
        notifyItemRangeInserted(positionStart, books.size());
    }

    public List<PlayRecord> getBooks() {
        return books;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not used, so all rows share the item_for_you layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_for_you, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PlayRecord book = books.get(position);
        holder.bind(book, position);
        // The lambda captures book and position as they are at bind time, and a recycled holder's
        // click listener is replaced on each bind.
        holder.itemView.setOnClickListener(view -> this.onItemClick(book, position, view));
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Calls the listener without a null check, so setOnItemClickListener must run before any row
     * can be clicked; the analytics call follows the listener.
     */
    @SensorsDataInstrumented
    private void onItemClick(PlayRecord book, int position, View view) {
        listener.onItemClick(book, position);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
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
         * ButterKnife.bind must come first because the text view fields are null until it assigns
         * them; both fonts are loaded from assets each time a holder is created.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Typeface boldTypeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "font/Quicksand-Bold.ttf");
            Typeface semiBoldTypeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "font/Quicksand-SemiBold.ttf");
            tvScore.setTypeface(semiBoldTypeface);
            tvName.setTypeface(boldTypeface);
            tvSubName.setTypeface(semiBoldTypeface);
            tvAuthor.setTypeface(semiBoldTypeface);
        }

        public void bind(PlayRecord pr, int position) {
            // tvLine is hidden only on the first row; the else branch is needed because a recycled
            // holder keeps whatever visibility it had before.
            if (position == 0) {
                tvLine.setVisibility(View.GONE);
            } else {
                tvLine.setVisibility(View.VISIBLE);
            }
            // Glide loads the cover into imgCover with corners rounded by 4 dp, converted to
            // pixels for this context.
            Glide.with(itemView)
                    .load(pr.getCover())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(StatusBarUtils.dp2px(itemView.getContext(), 4))))
                    .into(imgCover);
            tvName.setText(pr.getName());
            // The same score value drives both the score text and the star row.
            tvScore.setText(String.valueOf(pr.getScore()));
            setRating(pr.getScore());
            tvSubName.setText(pr.getIntroduction());
            // tvAuthor shows the completion state rather than a name.
            if (pr.isCompleted()) {
                tvAuthor.setText("Finished");
            } else {
                tvAuthor.setText("Unfinished");
            }
        }

        /**
         * Maps the score onto five stars in half-star steps, each range closed at its top. For
         * example, 3.2 falls in (3, 3.5] and gives three full stars, a half fourth star and a gray
         * fifth, while 4.0 falls in (3.5, 4] and gives four full stars. Every branch sets all five
         * images, so a recycled row shows no stale stars. Any score up to 0.5, including 0 and
         * negatives, shows a half first star. A score above 5, or NaN, matches no branch and
         * leaves the images unchanged.
         */
        public final void setRating(double score) {
            if (score <= 0.5) {
                imgStar1.setImageResource(R.drawable.ic_half_star);
                imgStar2.setImageResource(R.drawable.ic_gray_star);
                imgStar3.setImageResource(R.drawable.ic_gray_star);
                imgStar4.setImageResource(R.drawable.ic_gray_star);
                imgStar5.setImageResource(R.drawable.ic_gray_star);
            } else if (score > 0.5 && score <= 1) {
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
                imgStar1.setImageResource(R.drawable.ic_star);
                imgStar2.setImageResource(R.drawable.ic_star);
                imgStar3.setImageResource(R.drawable.ic_star);
                imgStar4.setImageResource(R.drawable.ic_star);
                imgStar5.setImageResource(R.drawable.ic_star);
            }
        }
    }
}
