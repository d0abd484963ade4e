/*
 * Assigns ManuscriptActivity's four view fields from a root view and sets them to null on unbind.
 * Each binding can be unbound once, because unbind clears target and throws if it is called again.
 */
package com.ixtalia.android.app.foryou;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtalia.android.app.R;

public class ManuscriptActivity_ViewBinding implements Unbinder {
  public ManuscriptActivity target;

  @UiThread
  public ManuscriptActivity_ViewBinding(ManuscriptActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManuscriptActivity_ViewBinding(ManuscriptActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, naming the field in
    // the message.
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ManuscriptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTop = null;
    target.mImgBack = null;
    target.mTvName = null;
    target.mTvContent = null;
  }
}
