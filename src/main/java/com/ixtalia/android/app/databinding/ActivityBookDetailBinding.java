/*
 * Holds direct, typed references to the views of the activity_book_detail layout so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate methods, which hand the new tree to bind, or passes an already inflated tree straight to
 * bind. bind resolves each child by resource ID in a fixed order and only builds the binding once
 * every one of them is found; otherwise it throws. The resulting object is immutable: every field
 * is final and set once by the constructor, and getRoot hands back the top of the tree.
 */
package com.ixtalia.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixtalia.android.app.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class ActivityBookDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind requires it to be a
   * CoordinatorLayout and casts it to that type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as rootView, not a separate child: bind fills both fields from a cast of the one
   * root view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imgAddedArrow;

  @NonNull
  public final ImageView imgCollected;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgFreeArrow;

  @NonNull
  public final ImageView imgGuide1;

  @NonNull
  public final ImageView imgGuide2;

  @NonNull
  public final ImageView imgGuide3;

  @NonNull
  public final ImageView imgGuideIndex1;

  @NonNull
  public final ImageView imgGuideIndex2;

  @NonNull
  public final ImageView imgGuideIndex3;

  @NonNull
  public final ImageView imgGuideLightBook;

  @NonNull
  public final ImageView imgGuideProgressbar;

  @NonNull
  public final ImageView imgPlayBack;

  @NonNull
  public final ImageView imgPlayForward;

  /**
   * Five separate star references rather than an array, one per ID img_star1 to img_star5, so code
   * that touches all of them must name each field.
   */
  @NonNull
  public final ImageView imgStar1;

  @NonNull
  public final ImageView imgStar2;

  @NonNull
  public final ImageView imgStar3;

  @NonNull
  public final ImageView imgStar4;

  @NonNull
  public final ImageView imgStar5;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final ImageView imgStarting;

  @NonNull
  public final LinearLayout llLightSpot;

  /**
   * Typed as the widget library's RRelativeLayout rather than a plain RelativeLayout, so callers
   * can use that class's methods without a cast.
   */
  @NonNull
  public final RRelativeLayout rlBottomAddedTo;

  @NonNull
  public final RRelativeLayout rlBottomFreeTrial;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SeekBar sbPlay;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAddedTo;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final RTextView tvClose;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvGetNow;

  @NonNull
  public final RTextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RTextView tvNext;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScript;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final RTextView tvSkip;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvViewNow;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the given references as they are, with no null or type checks of its own; bind is the
   * path that ensures each argument was actually found under the root. Argument order must match
   * what bind passes, because many parameters share a type and a swap would still compile.
   */
  public ActivityBookDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView imgAddedArrow, @NonNull ImageView imgCollected,
      @NonNull ImageView imgCover, @NonNull ImageView imgFreeArrow,
      @NonNull ImageView imgGuide1, @NonNull ImageView imgGuide2, @NonNull ImageView imgGuide3,
      @NonNull ImageView imgGuideIndex1, @NonNull ImageView imgGuideIndex2,
      @NonNull ImageView imgGuideIndex3, @NonNull ImageView imgGuideLightBook,
      @NonNull ImageView imgGuideProgressbar, @NonNull ImageView imgPlayBack,
      @NonNull ImageView imgPlayForward, @NonNull ImageView imgStar1, @NonNull ImageView imgStar2,
      @NonNull ImageView imgStar3, @NonNull ImageView imgStar4, @NonNull ImageView imgStar5,
      @NonNull ImageView imgStart, @NonNull ImageView imgStarting, @NonNull LinearLayout llLightSpot,
      @NonNull RRelativeLayout rlBottomAddedTo, @NonNull RRelativeLayout rlBottomFreeTrial,
      @NonNull RelativeLayout rlGuide, @NonNull RelativeLayout rlTop, @NonNull SeekBar sbPlay,
      @NonNull TabLayout tabLayout, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvAddedTo, @NonNull TextView tvAuthor, @NonNull TextView tvBack,
      @NonNull RTextView tvClose, @NonNull TextView tvFreeTrial, @NonNull TextView tvGetNow,
      @NonNull RTextView tvHint, @NonNull TextView tvName, @NonNull RTextView tvNext,
      @NonNull TextView tvScore, @NonNull TextView tvScript, @NonNull TextView tvShare,
      @NonNull RTextView tvSkip, @NonNull TextView tvSpeed, @NonNull TextView tvStartTime,
      @NonNull TextView tvTotalTime, @NonNull TextView tvViewNow, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.imgAddedArrow = imgAddedArrow;
    this.imgCollected = imgCollected;
    this.imgCover = imgCover;
    this.imgFreeArrow = imgFreeArrow;
    this.imgGuide1 = imgGuide1;
    this.imgGuide2 = imgGuide2;
    this.imgGuide3 = imgGuide3;
    this.imgGuideIndex1 = imgGuideIndex1;
    this.imgGuideIndex2 = imgGuideIndex2;
    this.imgGuideIndex3 = imgGuideIndex3;
    this.imgGuideLightBook = imgGuideLightBook;
    this.imgGuideProgressbar = imgGuideProgressbar;
    this.imgPlayBack = imgPlayBack;
    this.imgPlayForward = imgPlayForward;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.imgStar4 = imgStar4;
    this.imgStar5 = imgStar5;
    this.imgStart = imgStart;
    this.imgStarting = imgStarting;
    this.llLightSpot = llLightSpot;
    this.rlBottomAddedTo = rlBottomAddedTo;
    this.rlBottomFreeTrial = rlBottomFreeTrial;
    this.rlGuide = rlGuide;
    this.rlTop = rlTop;
    this.sbPlay = sbPlay;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvAddedTo = tvAddedTo;
    this.tvAuthor = tvAuthor;
    this.tvBack = tvBack;
    this.tvClose = tvClose;
    this.tvFreeTrial = tvFreeTrial;
    this.tvGetNow = tvGetNow;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvScore = tvScore;
    this.tvScript = tvScript;
    this.tvShare = tvShare;
    this.tvSkip = tvSkip;
    this.tvSpeed = tvSpeed;
    this.tvStartTime = tvStartTime;
    this.tvTotalTime = tvTotalTime;
    this.tvViewNow = tvViewNow;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root instance on every call, with a return type narrowed from View to
   * CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params derived from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater still uses parent to
    // build layout params while the returned View stays the layout's own root rather than the
    // parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBookDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // holding the ID that came back null; reaching the return inside the block skips the throw
    // entirely.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the views below rootView, so the root's own ID is not what is
      // matched here.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The cast comes after the app_bar check: if app_bar is missing the result is the
      // missing-view exception, but a root that is not a CoordinatorLayout with app_bar present
      // fails here with ClassCastException instead.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.img_added_arrow;
      // Each result is cast to the declared variable type on assignment, so a view with a matching
      // ID but a different class throws ClassCastException rather than being reported as missing.
      ImageView imgAddedArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgAddedArrow == null) {
        break missingId;
      }

      id = R.id.img_collected;
      ImageView imgCollected = ViewBindings.findChildViewById(rootView, id);
      if (imgCollected == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_free_arrow;
      ImageView imgFreeArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgFreeArrow == null) {
        break missingId;
      }

      id = R.id.img_guide1;
      ImageView imgGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide1 == null) {
        break missingId;
      }

      id = R.id.img_guide2;
      ImageView imgGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide2 == null) {
        break missingId;
      }

      id = R.id.img_guide3;
      ImageView imgGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide3 == null) {
        break missingId;
      }

      id = R.id.img_guide_index1;
      ImageView imgGuideIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideIndex1 == null) {
        break missingId;
      }

      id = R.id.img_guide_index2;
      ImageView imgGuideIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideIndex2 == null) {
        break missingId;
      }

      id = R.id.img_guide_index3;
      ImageView imgGuideIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideIndex3 == null) {
        break missingId;
      }

      id = R.id.img_guide_light_book;
      ImageView imgGuideLightBook = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideLightBook == null) {
        break missingId;
      }

      id = R.id.img_guide_progressbar;
      ImageView imgGuideProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideProgressbar == null) {
        break missingId;
      }

      id = R.id.img_play_back;
      ImageView imgPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayBack == null) {
        break missingId;
      }

      id = R.id.img_play_forward;
      ImageView imgPlayForward = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayForward == null) {
        break missingId;
      }

      id = R.id.img_star1;
      ImageView imgStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar1 == null) {
        break missingId;
      }

      id = R.id.img_star2;
      ImageView imgStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar2 == null) {
        break missingId;
      }

      id = R.id.img_star3;
      ImageView imgStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar3 == null) {
        break missingId;
      }

      id = R.id.img_star4;
      ImageView imgStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar4 == null) {
        break missingId;
      }

      id = R.id.img_star5;
      ImageView imgStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar5 == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.img_starting;
      ImageView imgStarting = ViewBindings.findChildViewById(rootView, id);
      if (imgStarting == null) {
        break missingId;
      }

      id = R.id.ll_light_spot;
      LinearLayout llLightSpot = ViewBindings.findChildViewById(rootView, id);
      if (llLightSpot == null) {
        break missingId;
      }

      id = R.id.rl_bottom_added_to;
      RRelativeLayout rlBottomAddedTo = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomAddedTo == null) {
        break missingId;
      }

      id = R.id.rl_bottom_free_trial;
      RRelativeLayout rlBottomFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomFreeTrial == null) {
        break missingId;
      }

      id = R.id.rl_guide;
      RelativeLayout rlGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sb_play;
      SeekBar sbPlay = ViewBindings.findChildViewById(rootView, id);
      if (sbPlay == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_added_to;
      TextView tvAddedTo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedTo == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_close;
      RTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_free_trial;
      TextView tvFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.tv_get_now;
      TextView tvGetNow = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNow == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      RTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Lookups run in a fixed sequence, so with both tv_name and view_pager absent the error
      // names tv_name and the later lookups never run.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      RTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_script;
      TextView tvScript = ViewBindings.findChildViewById(rootView, id);
      if (tvScript == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      RTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_view_now;
      TextView tvViewNow = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNow == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again here; it is the same reference already cast to CoordinatorLayout
      // above, so this cast cannot fail once that one succeeded.
      return new ActivityBookDetailBinding((CoordinatorLayout) rootView, appBar, coordinatorLayout,
          imgAddedArrow, imgCollected, imgCover, imgFreeArrow, imgGuide1, imgGuide2, imgGuide3,
          imgGuideIndex1, imgGuideIndex2, imgGuideIndex3, imgGuideLightBook, imgGuideProgressbar,
          imgPlayBack, imgPlayForward, imgStar1, imgStar2, imgStar3, imgStar4, imgStar5, imgStart,
          imgStarting, llLightSpot, rlBottomAddedTo, rlBottomFreeTrial, rlGuide, rlTop, sbPlay,
          tabLayout, toolbarLayout, tvAddedTo, tvAuthor, tvBack, tvClose, tvFreeTrial, tvGetNow,
          tvHint, tvName, tvNext, tvScore, tvScript, tvShare, tvSkip, tvSpeed, tvStartTime,
          tvTotalTime, tvViewNow, viewPager);
    }
    // Only reached through a break; id still holds the last ID assigned, which getResourceName
    // turns into a full name of the form package:id/entry, for example one ending in id/tv_hint
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it; a layout lacking
    // any of these IDs fails at bind time rather than later on field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
