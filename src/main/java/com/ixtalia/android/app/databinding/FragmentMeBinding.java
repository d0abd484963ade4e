/*
 * Binds the fragment_me layout, whose root is a NestedScrollView, to one final typed field per
 * required child view. Callers either use inflate, which inflates the layout and hands the new
 * root to bind, or pass an already inflated root straight to bind. bind looks up the twenty-seven
 * child ids in a fixed order and constructs the binding only when every one is found; otherwise it
 * throws, naming the first absent id. The fields are final, so a binding always refers to the
 * views found when it was built.
 */
package com.ixtalia.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtalia.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Implementing ViewBinding lets generic code take the root through getRoot without knowing this
 * layout; here getRoot is narrowed to return NestedScrollView.
 */
public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RConstraintLayout cl;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgCheckIn;

  @NonNull
  public final ImageView imgRate;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgSignInAvatar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClickHere;

  @NonNull
  public final TextView tvExpirationTime;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvLine4;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRateHint;

  @NonNull
  public final TextView tvRateLightin;

  @NonNull
  public final TextView tvSignInClick;

  @NonNull
  public final TextView tvTermsOfService;

  /**
   * Unlike the TextView fields around it, this is an RTextView, so the layout must declare that
   * widget type for tv_trial.
   */
  @NonNull
  public final RTextView tvTrial;

  @NonNull
  public final TextView tvTrialHint;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvVersion;

  public FragmentMeBinding(@NonNull NestedScrollView rootView,
      @NonNull RConstraintLayout cl, @NonNull RoundedImageView imgAvatar,
      @NonNull ImageView imgCheckIn, @NonNull ImageView imgRate, @NonNull ImageView imgRight,
      @NonNull ImageView imgSignInAvatar, @NonNull TextView tvAbout,
      @NonNull TextView tvAccount, @NonNull TextView tvCancel, @NonNull TextView tvClickHere,
      @NonNull TextView tvExpirationTime, @NonNull TextView tvFeedback,
      @NonNull TextView tvLine1, @NonNull TextView tvLine2, @NonNull TextView tvLine3,
      @NonNull TextView tvLine4, @NonNull TextView tvLogOut,
      @NonNull TextView tvNickName, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvRateHint, @NonNull TextView tvRateLightin,
      @NonNull TextView tvSignInClick, @NonNull TextView tvTermsOfService,
      @NonNull RTextView tvTrial, @NonNull TextView tvTrialHint, @NonNull TextView tvUid,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.cl = cl;
    this.imgAvatar = imgAvatar;
    this.imgCheckIn = imgCheckIn;
    this.imgRate = imgRate;
    this.imgRight = imgRight;
    this.imgSignInAvatar = imgSignInAvatar;
    this.tvAbout = tvAbout;
    this.tvAccount = tvAccount;
    this.tvCancel = tvCancel;
    this.tvClickHere = tvClickHere;
    this.tvExpirationTime = tvExpirationTime;
    this.tvFeedback = tvFeedback;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvLogOut = tvLogOut;
    this.tvNickName = tvNickName;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRateHint = tvRateHint;
    this.tvRateLightin = tvRateLightin;
    this.tvSignInClick = tvSignInClick;
    this.tvTermsOfService = tvTermsOfService;
    this.tvTrial = tvTrial;
    this.tvTrialHint = tvTrialHint;
    this.tvUid = tvUid;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the root stored at construction without any lookup, so every call gives the same view.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent; a non-null parent then only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly; the
    // one-argument overload passes false and never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * rootView must itself be a NestedScrollView, or the final cast throws ClassCastException even
   * when every child is found.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup breaks out it still holds the id of the
      // view that was not found.
      id = R.id.cl;
      // The result type is taken from the variable, so a view with this id but another type throws
      // ClassCastException here, not the missing-view error.
      RConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      // Each lookup's declared type is what the layout must supply: this id needs a
      // RoundedImageView, while img_sign_in_avatar below only needs an ImageView.
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_check_in;
      ImageView imgCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckIn == null) {
        break missingId;
      }

      id = R.id.img_rate;
      ImageView imgRate = ViewBindings.findChildViewById(rootView, id);
      if (imgRate == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.img_sign_in_avatar;
      ImageView imgSignInAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgSignInAvatar == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_click_here;
      TextView tvClickHere = ViewBindings.findChildViewById(rootView, id);
      if (tvClickHere == null) {
        break missingId;
      }

      id = R.id.tv_expiration_time;
      TextView tvExpirationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationTime == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_line4;
      TextView tvLine4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine4 == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_rate_hint;
      TextView tvRateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRateHint == null) {
        break missingId;
      }

      id = R.id.tv_rate_lightin;
      TextView tvRateLightin = ViewBindings.findChildViewById(rootView, id);
      if (tvRateLightin == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_click;
      TextView tvSignInClick = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInClick == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_service;
      TextView tvTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfService == null) {
        break missingId;
      }

      id = R.id.tv_trial;
      RTextView tvTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvTrial == null) {
        break missingId;
      }

      id = R.id.tv_trial_hint;
      TextView tvTrialHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialHint == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      // For example, if the layout lacks tv_uid, the twenty-five lookups before it succeed, id
      // stays R.id.tv_uid, and tv_version is never looked up.
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null; the root cast comes last.
      return new FragmentMeBinding((NestedScrollView) rootView, cl, imgAvatar,
          imgCheckIn, imgRate, imgRight, imgSignInAvatar, tvAbout, tvAccount,
          tvCancel, tvClickHere, tvExpirationTime, tvFeedback, tvLine1, tvLine2,
          tvLine3, tvLine4, tvLogOut, tvNickName, tvPrivacyPolicy, tvRateHint,
          tvRateLightin, tvSignInClick, tvTermsOfService, tvTrial, tvTrialHint, tvUid,
          tvVersion);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so the message
    // names the view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, and only the first
    // missing id in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
