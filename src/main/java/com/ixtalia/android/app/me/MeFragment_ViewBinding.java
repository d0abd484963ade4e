/*
 * Wires the account screen's widgets into a MeFragment's public fields through ButterKnife and
 * clears them again. The constructor looks up each view by resource id under the given root and
 * casts it to the field's type. unbind nulls the same fields once, so the fragment holds no views
 * after its own view is gone. Construction must come first, and a second unbind throws.
 */
package com.ixtalia.android.app.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtalia.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  public MeFragment target;

  /**
   * Every lookup is required: if an id is missing under source, or the view is of another type,
   * the library throws an exception that names the field from the quoted text. A layout change
   * that drops or retypes any of these twenty-one widgets therefore fails here, not later in the
   * fragment.
   */
  @UiThread
  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    target.imgCheckIn = Utils.findRequiredViewAsType(source, R.id.img_check_in, "field 'imgCheckIn'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.imgSignInAvatar = Utils.findRequiredViewAsType(source, R.id.img_sign_in_avatar, "field 'imgSignInAvatar'", ImageView.class);
    target.tvSignInClick = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_click, "field 'tvSignInClick'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    // The declared type must match the layout's widget class, so a plain ImageView in the layout
    // would fail this cast.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", RoundedImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvLogOut = Utils.findRequiredViewAsType(source, R.id.tv_log_out, "field 'tvLogOut'", TextView.class);
    target.tvTrial = Utils.findRequiredViewAsType(source, R.id.tv_trial, "field 'tvTrial'", RTextView.class);
    target.tvTrialHint = Utils.findRequiredViewAsType(source, R.id.tv_trial_hint, "field 'tvTrialHint'", TextView.class);
    // The field name and the resource id differ here. The quoted text only feeds the error
    // message; the id is what is looked up.
    target.tvExpTime = Utils.findRequiredViewAsType(source, R.id.tv_expiration_time, "field 'tvExpTime'", TextView.class);
    target.tvClickHere = Utils.findRequiredViewAsType(source, R.id.tv_click_here, "field 'tvClickHere'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    target.tvTermsOfService = Utils.findRequiredViewAsType(source, R.id.tv_terms_of_service, "field 'tvTermsOfService'", TextView.class);
    target.tvFeedBack = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedBack'", TextView.class);
    target.tvRateLightIn = Utils.findRequiredViewAsType(source, R.id.tv_rate_lightin, "field 'tvRateLightIn'", TextView.class);
    target.tvRateHint = Utils.findRequiredViewAsType(source, R.id.tv_rate_hint, "field 'tvRateHint'", TextView.class);
    target.tvUid = Utils.findRequiredViewAsType(source, R.id.tv_uid, "field 'tvUid'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
  }

  /**
   * Subclasses overriding this must call super so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // The binding is single-use: clearing twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the detached view tree, so any later
    // access to them in the fragment gets null.
    target.imgCheckIn = null;
    target.tvAccount = null;
    target.imgSignInAvatar = null;
    target.tvSignInClick = null;
    target.imgRight = null;
    target.imgAvatar = null;
    target.tvNickName = null;
    target.tvLogOut = null;
    target.tvTrial = null;
    target.tvTrialHint = null;
    target.tvExpTime = null;
    target.tvClickHere = null;
    target.tvCancel = null;
    target.tvAbout = null;
    target.tvPrivacyPolicy = null;
    target.tvTermsOfService = null;
    target.tvFeedBack = null;
    target.tvRateLightIn = null;
    target.tvRateHint = null;
    target.tvUid = null;
    target.tvVersion = null;
  }
}
