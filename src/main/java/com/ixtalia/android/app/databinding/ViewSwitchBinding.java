/*
 * Binds the view_switch layout, whose views are inflated straight into a caller-supplied parent.
 * The parent itself then serves as the binding's root. inflate adds the layout's views to the
 * parent and passes the parent to bind. bind finds the toggle and its indicator by id, or throws
 * with the name of the first id that is missing.
 */
package com.ixtalia.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtalia.android.app.R;
import com.ixtalia.android.app.widget.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewSwitchBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RoundTextView toggle;

  @NonNull
  public final RoundedImageView toggleIndicator;

  public ViewSwitchBinding(@NonNull View rootView, @NonNull RoundTextView toggle,
      @NonNull RoundedImageView toggleIndicator) {
    this.rootView = rootView;
    this.toggle = toggle;
    this.toggleIndicator = toggleIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this explicit check makes a null
    // parent fail before any inflation starts, with "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null,
    // so the toggle views now sit inside parent.
    inflater.inflate(R.layout.view_switch, parent);
    // Binds against parent rather than the inflated view, which is why getRoot returns the
    // caller's own view group.
    return bind(parent);
  }

  @NonNull
  public static ViewSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.toggle;
      RoundTextView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toggle_indicator;
      RoundedImageView toggleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (toggleIndicator == null) {
        break missingId;
      }

      // No cast is applied, so any View that contains both ids can serve as the root.
      return new ViewSwitchBinding(rootView, toggle, toggleIndicator);
    }
    // id holds whichever lookup failed last. For example, a missing toggle_indicator leaves id
    // equal to R.id.toggle_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
