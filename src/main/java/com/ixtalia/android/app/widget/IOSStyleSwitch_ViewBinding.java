/*
 * ButterKnife binding that looks up the switch's toggle and indicator views in a source view,
 * assigns them to the target's fields and clears them again on unbind. The one-argument
 * constructor uses the target as its own source. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.ixtalia.android.app.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtalia.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class IOSStyleSwitch_ViewBinding implements Unbinder {
  public IOSStyleSwitch target;

  @UiThread
  public IOSStyleSwitch_ViewBinding(IOSStyleSwitch target) {
    this(target, target);
  }

  @UiThread
  public IOSStyleSwitch_ViewBinding(IOSStyleSwitch target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has another type, and the message names
    // the field concerned.
    target.toggle = Utils.findRequiredViewAsType(source, R.id.toggle, "field 'toggle'", RoundTextView.class);
    target.toggleIndicator = Utils.findRequiredViewAsType(source, R.id.toggle_indicator, "field 'toggleIndicator'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IOSStyleSwitch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toggle = null;
    target.toggleIndicator = null;
  }
}
