/*
 * Binds layout_global_center_loading, a FrameLayout root holding one SVGAImageView. bind reuses
 * the root as the container and looks up only the image by id, throwing with its name if it is
 * absent. Both inflate overloads create the tree and end in bind.
 */
package com.ixtalia.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtalia.android.app.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutGlobalCenterLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * When built by bind, the same object as rootView.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SVGAImageView svaImg;

  public LayoutGlobalCenterLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull SVGAImageView svaImg) {
    this.rootView = rootView;
    this.container = container;
    this.svaImg = svaImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGlobalCenterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGlobalCenterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; it is attached only through the explicit
    // addView that follows.
    View root = inflater.inflate(R.layout.layout_global_center_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGlobalCenterLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view doubles as the container.
      FrameLayout container = (FrameLayout) rootView;

      // The container cast above runs before this lookup, so a root that is not a FrameLayout
      // fails with ClassCastException before sva_img is searched for.
      id = R.id.sva_img;
      SVGAImageView svaImg = ViewBindings.findChildViewById(rootView, id);
      if (svaImg == null) {
        break missingId;
      }

      return new LayoutGlobalCenterLoadingBinding((FrameLayout) rootView, container, svaImg);
    }
    // Only sva_img can leave id set here, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
