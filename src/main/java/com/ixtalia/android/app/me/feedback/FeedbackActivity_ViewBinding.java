/*
 * Binds the feedback screen's five widgets into FeedbackActivity's public fields by resource id
 * and clears them on unbind. Each lookup is required and throws, naming the field, if the id is
 * missing or the type differs.
 */
package com.ixtalia.android.app.me.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtalia.android.app.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // An activity binds against its window's decor view, so all five ids are searched in the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", REditText.class);
    target.etHelpYou = Utils.findRequiredViewAsType(source, R.id.et_help_you, "field 'etHelpYou'", REditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", RTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // Unbinding twice throws, because the cleared target marks the binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTop = null;
    target.imgBack = null;
    target.etEmail = null;
    target.etHelpYou = null;
    target.tvSend = null;
  }
}
