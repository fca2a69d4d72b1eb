/*
 * Binds the brands_body_layout tree, a ConstraintLayout root with one required text view,
 * brands_name_body. inflate inflates the layout and calls bind. bind looks up the text view and
 * either wraps it with the root or throws with the missing id's resource name.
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

public final class BrandsBodyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandsNameBody;

  private BrandsBodyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandsNameBody) {
    this.rootView = rootView;
    this.brandsNameBody = brandsNameBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandsBodyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the parent must be non-null, since addView is called on it after
   * inflation instead of letting the inflater attach the root.
   */
  @NonNull
  public static BrandsBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brands_body_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The single lookup either succeeds and leads straight to the constructor, or leaves id set for
   * the error message below. A root that is not a ConstraintLayout fails the cast.
   */
  @NonNull
  public static BrandsBodyLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.brands_name_body;
      TextView brandsNameBody = ViewBindings.findChildViewById(rootView, id);
      if (brandsNameBody == null) {
        break missingId;
      }

      return new BrandsBodyLayoutBinding((ConstraintLayout) rootView, brandsNameBody);
    }
    // id can only be R.id.brands_name_body here, the one lookup in this binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
