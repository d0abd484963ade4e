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
 * Holds the views of R.layout.fragment_me so callers look them up once. The constructor checks
 * nothing; bind is where absent views are caught.
 */
public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RConstraintLayout container;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView checkInImage;

  @NonNull
  public final ImageView rateImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView signInAvatarImage;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView clickHereText;

  @NonNull
  public final TextView expirationTimeText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView line1Text;

  @NonNull
  public final TextView line2Text;

  @NonNull
  public final TextView line3Text;

  @NonNull
  public final TextView line4Text;

  @NonNull
  public final TextView logOutText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final TextView rateHintText;

  @NonNull
  public final TextView rateLightinText;

  @NonNull
  public final TextView signInClickText;

  @NonNull
  public final TextView termsOfServiceText;

  @NonNull
  public final RTextView trialText;

  @NonNull
  public final TextView trialHintText;

  @NonNull
  public final TextView uidText;

  @NonNull
  public final TextView versionText;

  public FragmentMeBinding(@NonNull NestedScrollView rootView,
      @NonNull RConstraintLayout container, @NonNull RoundedImageView avatarImage,
      @NonNull ImageView checkInImage, @NonNull ImageView rateImage, @NonNull ImageView rightImage,
      @NonNull ImageView signInAvatarImage, @NonNull TextView aboutText,
      @NonNull TextView accountText, @NonNull TextView cancelText, @NonNull TextView clickHereText,
      @NonNull TextView expirationTimeText, @NonNull TextView feedbackText,
      @NonNull TextView line1Text, @NonNull TextView line2Text, @NonNull TextView line3Text,
      @NonNull TextView line4Text, @NonNull TextView logOutText,
      @NonNull TextView nickNameText, @NonNull TextView privacyPolicyText,
      @NonNull TextView rateHintText, @NonNull TextView rateLightinText,
      @NonNull TextView signInClickText, @NonNull TextView termsOfServiceText,
      @NonNull RTextView trialText, @NonNull TextView trialHintText, @NonNull TextView uidText,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.container = container;
    this.avatarImage = avatarImage;
    this.checkInImage = checkInImage;
    this.rateImage = rateImage;
    this.rightImage = rightImage;
    this.signInAvatarImage = signInAvatarImage;
    this.aboutText = aboutText;
    this.accountText = accountText;
    this.cancelText = cancelText;
    this.clickHereText = clickHereText;
    this.expirationTimeText = expirationTimeText;
    this.feedbackText = feedbackText;
    this.line1Text = line1Text;
    this.line2Text = line2Text;
    this.line3Text = line3Text;
    this.line4Text = line4Text;
    this.logOutText = logOutText;
    this.nickNameText = nickNameText;
    this.privacyPolicyText = privacyPolicyText;
    this.rateHintText = rateHintText;
    this.rateLightinText = rateLightinText;
    this.signInClickText = signInClickText;
    this.termsOfServiceText = termsOfServiceText;
    this.trialText = trialText;
    this.trialHintText = trialHintText;
    this.uidText = uidText;
    this.versionText = versionText;
  }

  /**
   * Returns the same NestedScrollView that bind cast from its argument. The narrower return type
   * spares callers a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation even when attachToParent is false. When
   * attachToParent is true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose. With true, inflate would return parent instead of the layout's
    // root, and bind would search the wrong tree. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view beneath rootView in field order. It stops at the first absent
   * one, so only that id is reported even if several are missing. rootView must be a
   * NestedScrollView, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that failed.
    missingId: {
      id = R.id.cl;
      // The result type is taken from the variable, so a view with this id but another type throws
      // ClassCastException here, not the missing-view error. The id cl maps to the field
      // container.
      RConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      // The layout must use RoundedImageView for img_avatar. A plain ImageView would fail this
      // assignment.
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.img_check_in;
      // R.id values are shared across the app, and img_check_in and tv_nick_name are also bound in
      // other layouts. Each lookup is confined to this rootView, so the layouts do not interfere.
      ImageView checkInImage = ViewBindings.findChildViewById(rootView, id);
      if (checkInImage == null) {
        break missingId;
      }

      id = R.id.img_rate;
      ImageView rateImage = ViewBindings.findChildViewById(rootView, id);
      if (rateImage == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.img_sign_in_avatar;
      ImageView signInAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (signInAvatarImage == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_click_here;
      TextView clickHereText = ViewBindings.findChildViewById(rootView, id);
      if (clickHereText == null) {
        break missingId;
      }

      id = R.id.tv_expiration_time;
      TextView expirationTimeText = ViewBindings.findChildViewById(rootView, id);
      if (expirationTimeText == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView line1Text = ViewBindings.findChildViewById(rootView, id);
      if (line1Text == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView line2Text = ViewBindings.findChildViewById(rootView, id);
      if (line2Text == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView line3Text = ViewBindings.findChildViewById(rootView, id);
      if (line3Text == null) {
        break missingId;
      }

      id = R.id.tv_line4;
      TextView line4Text = ViewBindings.findChildViewById(rootView, id);
      if (line4Text == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      TextView logOutText = ViewBindings.findChildViewById(rootView, id);
      if (logOutText == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.tv_rate_hint;
      TextView rateHintText = ViewBindings.findChildViewById(rootView, id);
      if (rateHintText == null) {
        break missingId;
      }

      id = R.id.tv_rate_lightin;
      TextView rateLightinText = ViewBindings.findChildViewById(rootView, id);
      if (rateLightinText == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_click;
      TextView signInClickText = ViewBindings.findChildViewById(rootView, id);
      if (signInClickText == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_service;
      TextView termsOfServiceText = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceText == null) {
        break missingId;
      }

      id = R.id.tv_trial;
      // tv_trial must be an RTextView, unlike the other text fields, which only need to be
      // TextView.
      RTextView trialText = ViewBindings.findChildViewById(rootView, id);
      if (trialText == null) {
        break missingId;
      }

      id = R.id.tv_trial_hint;
      TextView trialHintText = ViewBindings.findChildViewById(rootView, id);
      if (trialHintText == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView uidText = ViewBindings.findChildViewById(rootView, id);
      if (uidText == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so no constructor argument is null.
      return new FragmentMeBinding((NestedScrollView) rootView, container, avatarImage,
          checkInImage, rateImage, rightImage, signInAvatarImage, aboutText, accountText,
          cancelText, clickHereText, expirationTimeText, feedbackText, line1Text, line2Text,
          line3Text, line4Text, logOutText, nickNameText, privacyPolicyText, rateHintText,
          rateLightinText, signInClickText, termsOfServiceText, trialText, trialHintText, uidText,
          versionText);
    }
    // getResourceName gives the full "package:type/entry" name, so the message identifies the
    // view. It throws Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
