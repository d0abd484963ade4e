/*
 * Binds four H5Activity views by id into its public fields and clears them again. The one-argument
 * constructor finds them in the activity window's decor view; each lookup throws if the id is
 * missing or the view has another type. unbind works once: target is cleared before the fields, so
 * a second call throws IllegalStateException.
 */
package com.ixtalia.android.app.webpage;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtalia.android.app.R;

public class H5Activity_ViewBinding implements Unbinder {
  public H5Activity target;

  @UiThread
  public H5Activity_ViewBinding(H5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5Activity_ViewBinding(H5Activity target, View source) {
    this.target = target;

    target.rLTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rLTop'", RelativeLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail at the check above.
    this.target = null;

    target.rLTop = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.mWebView = null;
  }
}
