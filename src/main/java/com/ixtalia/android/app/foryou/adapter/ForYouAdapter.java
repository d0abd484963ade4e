/*
 * Shows books as rows with a cover, title, introduction, author, numeric score and a five-star
 * picture of that score, and passes each tap to a listener together with the row index. The
 * adapter owns its own list: setBooks copies the given items into it and redraws everything, while
 * appendBooks adds to the end and announces only the new range, so the list can grow page by page
 * without rebinding rows already shown. ButterKnife fills the holder's view fields in its
 * constructor, and bind fills them from a single bean. Each click goes to the listener first and
 * then to the analytics helper.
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
import com.ixtalia.android.app.http.data.BookInfoBean;
import com.ixtalia.android.app.util.StatusBarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ForYouAdapter extends RecyclerView.Adapter<ForYouAdapter.ViewHolder> {

    /**
     * Starts empty, so the item count is zero until books are set; getBooks returns this same list
     * object, so edits made through it skip the adapter's notifications.
     */
    public List<BookInfoBean.Data> books = new ArrayList<>();

    public List<BookInfoBean.Data> getBooks() {
        return books;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_for_you, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BookInfoBean.Data bookInfo = books.get(position);
        holder.bind(bookInfo,position);
        // The index passed on is the position at bind time; it stays right because appendBooks
        // only adds after the existing rows and setBooks redraws every row.
        holder.itemView.setOnClickListener(v -> {
            onBookClick(bookInfo ,position, v);
        });
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    public void setBooks(List<BookInfoBean.Data> books) {
        // The list is emptied and refilled in place, so a reference taken earlier from getBooks
        // still points at the list the adapter draws from.
        this.books.clear(); // 清空当前数据
        this.books.addAll(books); // 添加新数据
        notifyDataSetChanged(); // 通知数据刷新
    }

    public void appendBooks(List<BookInfoBean.Data> newBooks) {
        // The old size is both the insert index and the first new position; with 10 books and 5
        // new ones, positions 10 to 14 are announced as inserted.
        int currentSize = books.size();
        books.addAll(currentSize, newBooks); // 向已有数据末尾追加
        notifyItemRangeInserted(currentSize, newBooks.size());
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before the typeface calls below, because it is what sets the annotated view
            // fields those calls use.
            ButterKnife.bind(this, itemView);
            // Both fonts are read from assets again for each holder created.
            Typeface boldTypeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "font/Quicksand-Bold.ttf");
            Typeface semiBoldTypeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "font/Quicksand-SemiBold.ttf");
            tvScore.setTypeface(semiBoldTypeface);
            tvName.setTypeface(boldTypeface);
            tvSubName.setTypeface(semiBoldTypeface);
            tvAuthor.setTypeface(semiBoldTypeface);
        }

        /**
         * Hides the divider line only on the row at index 0, loads the cover with a placeholder
         * and corners rounded by 4 dp turned into pixels, then fills the text fields and the stars
         * from the same bean.
         */
        public void bind(BookInfoBean.Data bookInfo,int index) {
            if(index==0){
                tvLine.setVisibility(View.GONE);
            }else {
                tvLine.setVisibility(View.VISIBLE);
            }
            // 其他数据绑定
            Glide.with(itemView)
                    .load(bookInfo.getImgUrl())
                    .placeholder(R.drawable.ic_placeholder)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(StatusBarUtils.dp2px(itemView.getContext(), 4))))
                    .into(imgCover);

            tvName.setText(bookInfo.getName());
            // The score is shown as plain text and is also the value passed to updateStars, so the
            // number and the stars always come from the same bean.
            tvScore.setText(String.valueOf(bookInfo.getScore()));

            // 设置星级图标
            updateStars(bookInfo.getScore());
            tvSubName.setText(bookInfo.getIntroduction());
            tvAuthor.setText(bookInfo.getAuthor());
        }

        /**
         * Maps the score onto ten half-point bands whose upper bounds are inclusive; each band
         * sets all five stars, so nothing from an earlier bind is left over. For example, 3.2
         * falls in the band above 3 up to 3.5 and gives three full stars, a half fourth star and a
         * gray fifth. A score above 5, or NaN, matches no branch, and the stars keep the images
         * this recycled holder showed before.
         */
        public final void updateStars(double score) {
            // Also catches zero and negative scores, which still show a half first star.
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

    /**
     * Null until setBookClickListener runs; onBookClick calls it without a null check, so it has
     * to be set before any row can be tapped.
     */
    public BookClickListener listener;

    public void setBookClickListener(BookClickListener listener) {
        this.listener = listener;
    }

    public interface BookClickListener {
        void onBookClick(BookInfoBean.Data book,int index);  // 书本点击时调用
    }

    @SensorsDataInstrumented
    private void onBookClick(BookInfoBean.Data bookInfo,int index, View view) {
        // The listener gets the bean and the index captured at bind time, then the click is
        // reported to the analytics helper.
        listener.onBookClick(bookInfo,index);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
