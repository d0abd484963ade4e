/*
 * Shows a book's comments in a RecyclerView, with a single hint row in place of comments when none
 * are loaded. getItemCount, getItemViewType and onBindViewHolder all consult isEmptyPosition, so
 * an empty list yields one TYPE_EMPTY row that is inflated but never bound, while otherwise each
 * position maps straight to items. setItems replaces the list and redraws everything; appendItems
 * grows it with range notifications.
 */
package com.ixtalia.android.app.foryou.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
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
import com.ixtalia.android.app.http.data.BookCommentBean;
import com.ixtalia.android.app.util.StatusBarUtils;
import com.ixtalia.android.app.util.TimeUtil;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * @des 书籍详情里的评论
 **/
public class BookCommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes that getItemViewType returns and onCreateViewHolder switches on; any type
     * other than TYPE_EMPTY gets a comment row.
     */
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_EMPTY = 2;
    public List<BookCommentBean.Items> items = new ArrayList<>();

    /**
     * Adds the new comments after the current ones and notifies only that range. For example, 3
     * existing plus 2 new gives an insert of 2 rows starting at position 3. Comments added to an
     * empty list also remove the hint row.
     */
    public void appendItems(List<BookCommentBean.Items> items) {
        int size = this.items.size();
        this.items.addAll(size, items);
        if (size == 0 && !items.isEmpty()) notifyItemRemoved(0);
        notifyItemRangeInserted(size, items.size());
    }

    /**
     * Copies the given comments into the existing list rather than keeping the caller's list, then
     * rebinds all rows; an empty argument brings back the hint row.
     */
    public void setItems(List<BookCommentBean.Items> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The hint row has no data to show, so its holder is left as inflated.
        if (isEmptyPosition(position)) return;
        ((BookCommentsViewHolder) holder).bind(items.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_comments, parent, false);
            return new EmptyViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_detail_comment, parent, false);
        return new BookCommentsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the hint can be shown: 0 comments gives a count
        // of 1, 3 comments gives 3.
        int size = items != null ? items.size() : 0;
        if (size > 0) return size;
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyPosition(position))
            return TYPE_EMPTY;
        return TYPE_ITEM;
    }

    /**
     * True only for position 0 while the list is empty; with one or more comments no position
     * counts as empty.
     */
    public final boolean isEmptyPosition(int position) {
        int size = items != null ? items.size() : 0;
        return position == 0 && size == 0;
    }


    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_hint)
        public TextView tvHint;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Typeface typeface = Typeface.
                    createFromAsset(itemView.getContext().getAssets(), "font/Quicksand-SemiBold.ttf");
            tvHint.setTypeface(typeface);
        }
    }

    public static class BookCommentsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_line)
        public TextView tvLine;
        @BindView(R.id.img_avatar)
        public ImageView imgAvatar;
        @BindView(R.id.tv_nick_name)
        public TextView tvNickName;
        @BindView(R.id.tv_comment)
        public TextView tvComment;
        @BindView(R.id.tv_ymd)
        public TextView tvYMD;

        /**
         * Font setup happens once per holder, since RecyclerView reuses holders across rows; bind
         * only changes content.
         */
        public BookCommentsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Typeface semiBoldTypeface = Typeface.
                    createFromAsset(itemView.getContext().getAssets(), "font/Quicksand-SemiBold.ttf");
            Typeface mediumTypeface = Typeface.
                    createFromAsset(itemView.getContext().getAssets(), "font/Quicksand-Medium.ttf");
            tvNickName.setTypeface(semiBoldTypeface);
            tvComment.setTypeface(mediumTypeface);
            tvYMD.setTypeface(mediumTypeface);
        }

        public void bind(BookCommentBean.Items comment, int position) {
            // tvLine is hidden above the first comment and shown on the others, and both cases are
            // set because a reused holder may carry either state.
            if (position == 0) {
                tvLine.setVisibility(View.GONE);
            } else {
                tvLine.setVisibility(View.VISIBLE);
            }
            // A null avatar loads the launcher icon resource instead; the image is clipped with
            // rounded corners whose radius comes from StatusBarUtils.dp2px with 16.
            Glide.with(itemView)
                    .load(comment.getAvatar() == null ? R.mipmap.ic_launcher : comment.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(StatusBarUtils.dp2px(itemView.getContext(), 16))))
                    .into(imgAvatar);
            // An empty or null nickname clears the text view, which a recycled holder may fill.
            if (!TextUtils.isEmpty(comment.getNickname()))
                tvNickName.setText(comment.getNickname());
            else
                tvNickName.setText("");
            tvComment.setText(comment.getContent());
            // Formats the comment time with a month/day/year then hour:minute pattern, with
            // several spaces between date and time.
            tvYMD.setText(TimeUtil.timeStamp2Date(comment.getTime(), "MM/dd/yyyy      HH:mm"));
        }
    }

}
