/*
 * Binds the book detail activity's view fields to the views with matching ids under a root view,
 * and clears them again on unbind. The one-argument constructor uses the window's decor view as
 * that root and hands off to the two-argument constructor, which does every lookup. Each lookup
 * goes through ButterKnife's findRequiredViewAsType, which throws if the id is missing under the
 * root or the view has a different type. The description string passed with each lookup names the
 * field in that error. After construction, unbind may be called once; the binding holds the
 * activity only until then.
 */
package com.ixtalia.android.app.foryou.bookdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixtalia.android.app.R;
import com.ruffian.library.widget.RRelativeLayout;

public class BookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  public BookDetailActivity target;

  @UiThread
  public BookDetailActivity_ViewBinding(BookDetailActivity target) {
    // The decor view covers the whole window, so the lookups find these ids only after the
    // activity's layout has been set as its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookDetailActivity_ViewBinding(BookDetailActivity target, View source) {
    // Stored first so that unbind can later reach the same activity and clear the fields this
    // constructor fills.
    this.target = target;

    // If any one id is absent, this constructor throws at that lookup and the fields after it are
    // left unassigned.
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The five star images are bound as five separate fields, one per id, not as an array.
    target.imgStar1 = Utils.findRequiredViewAsType(source, R.id.img_star1, "field 'imgStar1'", ImageView.class);
    target.imgStar2 = Utils.findRequiredViewAsType(source, R.id.img_star2, "field 'imgStar2'", ImageView.class);
    target.imgStar3 = Utils.findRequiredViewAsType(source, R.id.img_star3, "field 'imgStar3'", ImageView.class);
    target.imgStar4 = Utils.findRequiredViewAsType(source, R.id.img_star4, "field 'imgStar4'", ImageView.class);
    target.imgStar5 = Utils.findRequiredViewAsType(source, R.id.img_star5, "field 'imgStar5'", ImageView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.imgCollected = Utils.findRequiredViewAsType(source, R.id.img_collected, "field 'imgCollected'", ImageView.class);
    // The seek-back image, seek bar and seek-forward image sit next to the start and total time
    // labels in this binding.
    target.imgPlayBack = Utils.findRequiredViewAsType(source, R.id.img_play_back, "field 'imgPlayBack'", ImageView.class);
    target.sbPlay = Utils.findRequiredViewAsType(source, R.id.sb_play, "field 'sbPlay'", SeekBar.class);
    target.llLightSpot = Utils.findRequiredViewAsType(source, R.id.ll_light_spot, "field 'llLightSpot'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    target.imgPlayForward = Utils.findRequiredViewAsType(source, R.id.img_play_forward, "field 'imgPlayForward'", ImageView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.imgStart = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'imgStart'", ImageView.class);
    target.tvScript = Utils.findRequiredViewAsType(source, R.id.tv_script, "field 'tvScript'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // This bottom bar is a RRelativeLayout from the ruffian widget library, so the layout must
    // declare that exact class for the type check to pass.
    target.rlBottomFreeTrial = Utils.findRequiredViewAsType(source, R.id.rl_bottom_free_trial, "field 'rlBottomFreeTrial'", RRelativeLayout.class);
    target.tvFreeTrial = Utils.findRequiredViewAsType(source, R.id.tv_free_trial, "field 'tvFreeTrial'", TextView.class);
    target.tvGetNow = Utils.findRequiredViewAsType(source, R.id.tv_get_now, "field 'tvGetNow'", TextView.class);
    target.mRlBottomAddedTo = Utils.findRequiredViewAsType(source, R.id.rl_bottom_added_to, "field 'mRlBottomAddedTo'", RRelativeLayout.class);
    target.tvAddedTo = Utils.findRequiredViewAsType(source, R.id.tv_added_to, "field 'tvAddedTo'", TextView.class);
    target.tvViewNow = Utils.findRequiredViewAsType(source, R.id.tv_view_now, "field 'tvViewNow'", TextView.class);
    // The fields from here to the close label come from the guide overlay, and all of them must be
    // present in the same layout as the player views.
    target.rlGuide = Utils.findRequiredViewAsType(source, R.id.rl_guide, "field 'rlGuide'", RelativeLayout.class);
    target.imgGuide1 = Utils.findRequiredViewAsType(source, R.id.img_guide1, "field 'imgGuide1'", ImageView.class);
    target.imgGuide2 = Utils.findRequiredViewAsType(source, R.id.img_guide2, "field 'imgGuide2'", ImageView.class);
    target.imgGuide3 = Utils.findRequiredViewAsType(source, R.id.img_guide3, "field 'imgGuide3'", ImageView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.imgStarting = Utils.findRequiredViewAsType(source, R.id.img_starting, "field 'imgStarting'", ImageView.class);
    target.imgGuideIndex1 = Utils.findRequiredViewAsType(source, R.id.img_guide_index1, "field 'imgGuideIndex1'", ImageView.class);
    target.imgGuideIndex2 = Utils.findRequiredViewAsType(source, R.id.img_guide_index2, "field 'imgGuideIndex2'", ImageView.class);
    target.imgGuideIndex3 = Utils.findRequiredViewAsType(source, R.id.img_guide_index3, "field 'imgGuideIndex3'", ImageView.class);
    target.imgGuideLightBook = Utils.findRequiredViewAsType(source, R.id.img_guide_light_book, "field 'imgGuideLightBook'", ImageView.class);
    target.imgGuidePb = Utils.findRequiredViewAsType(source, R.id.img_guide_progressbar, "field 'imgGuidePb'", ImageView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookDetailActivity target = this.target;
    // A second unbind finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so the binding drops the activity even though the
    // view fields are reset after it.
    this.target = null;

    // Every field the constructor assigned is set back to null, so the activity keeps no view
    // references once unbind has run.
    target.mCoordinatorLayout = null;
    target.tvBack = null;
    target.tvShare = null;
    target.imgCover = null;
    target.tvName = null;
    target.imgStar1 = null;
    target.imgStar2 = null;
    target.imgStar3 = null;
    target.imgStar4 = null;
    target.imgStar5 = null;
    target.tvScore = null;
    target.tvAuthor = null;
    target.tvHint = null;
    target.imgCollected = null;
    target.imgPlayBack = null;
    target.sbPlay = null;
    target.llLightSpot = null;
    target.tvStartTime = null;
    target.tvTotalTime = null;
    target.imgPlayForward = null;
    target.tvSpeed = null;
    target.imgStart = null;
    target.tvScript = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.rlBottomFreeTrial = null;
    target.tvFreeTrial = null;
    target.tvGetNow = null;
    target.mRlBottomAddedTo = null;
    target.tvAddedTo = null;
    target.tvViewNow = null;
    target.rlGuide = null;
    target.imgGuide1 = null;
    target.imgGuide2 = null;
    target.imgGuide3 = null;
    target.tvSkip = null;
    target.tvNext = null;
    target.imgStarting = null;
    target.imgGuideIndex1 = null;
    target.imgGuideIndex2 = null;
    target.imgGuideIndex3 = null;
    target.imgGuideLightBook = null;
    target.imgGuidePb = null;
    target.tvClose = null;
  }
}
