/*
 * Binds eight views of the book details layout to fields of BookDetailDetailsFragment and clears
 * them again on unbind. The constructor looks up each view by id in the given root view and casts
 * it to the declared type. unbind nulls the same fields and refuses a second call.
 */
package com.ixtalia.android.app.foryou.bookdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtalia.android.app.R;
import com.ruffian.library.widget.RLinearLayout;

public class BookDetailDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while the bindings are live. unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  public BookDetailDetailsFragment target;

  @UiThread
  public BookDetailDetailsFragment_ViewBinding(BookDetailDetailsFragment target, View source) {
    this.target = target;

    // Each lookup is required: Butterknife's Utils throws if the id is missing from source, and
    // the quoted field name is used in that error message.
    target.mLlLightBook = Utils.findRequiredViewAsType(source, R.id.ll_light_book, "field 'mLlLightBook'", RLinearLayout.class);
    target.mTvLightBook = Utils.findRequiredViewAsType(source, R.id.tv_light_book, "field 'mTvLightBook'", TextView.class);
    target.mRecycleLightBook = Utils.findRequiredViewAsType(source, R.id.recycle_light_book, "field 'mRecycleLightBook'", RecyclerView.class);
    target.mLlIntro = Utils.findRequiredViewAsType(source, R.id.ll_intro, "field 'mLlIntro'", RLinearLayout.class);
    target.mLlRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'mLlRecommend'", LinearLayout.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.mRecycleRecommend = Utils.findRequiredViewAsType(source, R.id.recycle_recommend, "field 'mRecycleRecommend'", RecyclerView.class);
    target.imgLightBook = Utils.findRequiredViewAsType(source, R.id.img_light_book, "field 'imgLightBook'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookDetailDetailsFragment target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLightBook = null;
    target.mTvLightBook = null;
    target.mRecycleLightBook = null;
    target.mLlIntro = null;
    target.mLlRecommend = null;
    target.tvRecommend = null;
    target.mRecycleRecommend = null;
    target.imgLightBook = null;
  }
}
