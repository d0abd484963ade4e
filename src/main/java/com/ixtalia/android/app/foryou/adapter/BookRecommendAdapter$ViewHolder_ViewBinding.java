/*
 * Wires a recommended-book row holder to its eleven views, six ImageViews (cover and five stars)
 * and five TextViews. The constructor finds each by id, checks its type and stores it in the
 * holder; unbind sets every field back to null and drops the holder.
 */
package com.ixtalia.android.app.foryou.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtalia.android.app.R;

public class BookRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BookRecommendAdapter.ViewHolder target;

  @UiThread
  public BookRecommendAdapter$ViewHolder_ViewBinding(BookRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    // updateStars fills these from imgStar1 upward, so each id must stay paired with the field of
    // the same number.
    target.imgStar1 = Utils.findRequiredViewAsType(source, R.id.img_star1, "field 'imgStar1'", ImageView.class);
    target.imgStar2 = Utils.findRequiredViewAsType(source, R.id.img_star2, "field 'imgStar2'", ImageView.class);
    target.imgStar3 = Utils.findRequiredViewAsType(source, R.id.img_star3, "field 'imgStar3'", ImageView.class);
    target.imgStar4 = Utils.findRequiredViewAsType(source, R.id.img_star4, "field 'imgStar4'", ImageView.class);
    target.imgStar5 = Utils.findRequiredViewAsType(source, R.id.img_star5, "field 'imgStar5'", ImageView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSubName = Utils.findRequiredViewAsType(source, R.id.tv_sub_name, "field 'tvSubName'", TextView.class);
    // A missing id fails here at construction rather than later when a row is bound.
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookRecommendAdapter.ViewHolder target = this.target;
    // Throws on a repeat call, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLine = null;
    target.imgCover = null;
    target.imgStar1 = null;
    target.imgStar2 = null;
    target.imgStar3 = null;
    target.imgStar4 = null;
    target.imgStar5 = null;
    target.tvScore = null;
    target.tvName = null;
    target.tvSubName = null;
    target.tvAuthor = null;
  }
}
