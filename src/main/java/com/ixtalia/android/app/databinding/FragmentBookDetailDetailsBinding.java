/*
 * Binds the fragment_book_detail_details layout, a FrameLayout root, to eight final child fields:
 * one image, three layout containers, two RecyclerViews and two text views. Both inflate overloads
 * produce the tree and pass it to bind. bind looks up each child by id in a fixed order and
 * constructs the holder only after all eight are found. The first absent child ends the sequence
 * with a NullPointerException naming its resource. getRoot hands back the FrameLayout that bind
 * received.
 */
package com.ixtalia.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtalia.android.app.R;
import com.ruffian.library.widget.RLinearLayout;

public final class FragmentBookDetailDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgLightBook;

  @NonNull
  public final RLinearLayout llIntro;

  @NonNull
  public final RLinearLayout llLightBook;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final RecyclerView recycleLightBook;

  @NonNull
  public final RecyclerView recycleRecommend;

  @NonNull
  public final TextView tvLightBook;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Stores the resolved children as given. In this code only bind calls it, and always after every
   * lookup has succeeded.
   */
  public FragmentBookDetailDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgLightBook, @NonNull RLinearLayout llIntro,
      @NonNull RLinearLayout llLightBook, @NonNull LinearLayout llRecommend,
      @NonNull RecyclerView recycleLightBook, @NonNull RecyclerView recycleRecommend,
      @NonNull TextView tvLightBook, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.imgLightBook = imgLightBook;
    this.llIntro = llIntro;
    this.llLightBook = llLightBook;
    this.llRecommend = llRecommend;
    this.recycleLightBook = recycleLightBook;
    this.recycleRecommend = recycleRecommend;
    this.tvLightBook = tvLightBook;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookDetailDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes produce no parent-specific LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookDetailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so adding to parent happens only through the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_book_detail_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookDetailDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id of the current lookup, so the message names the first missing child in field
    // order. For example, if ll_light_book and tv_recommend were both absent, the lookups of
    // img_light_book and ll_intro would succeed, the third would break out, and ll_light_book
    // would be reported.
    missingId: {
      id = R.id.img_light_book;
      ImageView imgLightBook = ViewBindings.findChildViewById(rootView, id);
      if (imgLightBook == null) {
        break missingId;
      }

      id = R.id.ll_intro;
      RLinearLayout llIntro = ViewBindings.findChildViewById(rootView, id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.ll_light_book;
      RLinearLayout llLightBook = ViewBindings.findChildViewById(rootView, id);
      if (llLightBook == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.recycle_light_book;
      RecyclerView recycleLightBook = ViewBindings.findChildViewById(rootView, id);
      if (recycleLightBook == null) {
        break missingId;
      }

      id = R.id.recycle_recommend;
      RecyclerView recycleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recycleRecommend == null) {
        break missingId;
      }

      id = R.id.tv_light_book;
      TextView tvLightBook = ViewBindings.findChildViewById(rootView, id);
      if (tvLightBook == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only after all eight lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new FragmentBookDetailDetailsBinding((FrameLayout) rootView, imgLightBook, llIntro,
          llLightBook, llRecommend, recycleLightBook, recycleRecommend, tvLightBook, tvRecommend);
    }
    // Resources resolves the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
