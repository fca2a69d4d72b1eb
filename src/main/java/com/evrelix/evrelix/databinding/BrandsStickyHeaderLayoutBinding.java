/*
 * Binds the brands_sticky_header_layout tree, a ConstraintLayout root holding one required text
 * view, brands_header. inflate inflates the layout without attaching and then calls bind. bind
 * returns a binding when brands_header is found, and otherwise throws with its resource name.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class BrandsStickyHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandsHeader;

  private BrandsStickyHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandsHeader) {
    this.rootView = rootView;
    this.brandsHeader = brandsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandsStickyHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent given with attachToParent false only supplies layout params. With
   * attachToParent true, the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static BrandsStickyHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brands_sticky_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * One lookup decides the outcome. On success the root is cast to ConstraintLayout, so the
   * layout's root type must match.
   */
  @NonNull
  public static BrandsStickyHeaderLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.brands_header;
      TextView brandsHeader = ViewBindings.findChildViewById(rootView, id);
      if (brandsHeader == null) {
        break missingId;
      }

      return new BrandsStickyHeaderLayoutBinding((ConstraintLayout) rootView, brandsHeader);
    }
    // Only the brands_header lookup can lead here, so id always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
