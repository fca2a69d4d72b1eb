/*
 * Wraps image_slider_item_layout and exposes its one image view, plp_iv, as a final field beside
 * the ConstraintLayout root. The three-argument inflate inflates without attaching, adds the root
 * to parent if asked, then calls bind. bind finds plp_iv under the root or throws a
 * NullPointerException naming it.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ImageSliderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView plpIv;

  private ImageSliderItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView plpIv) {
    this.rootView = rootView;
    this.plpIv = plpIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSliderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attaching, so the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSliderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_slider_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSliderItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      id = R.id.plp_iv;
      ImageView plpIv = ViewBindings.findChildViewById(rootView, id);
      if (plpIv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another type fails here.
      return new ImageSliderItemLayoutBinding((ConstraintLayout) rootView, plpIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
