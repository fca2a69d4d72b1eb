/*
 * Binds the brands_logo_item tree, a ConstraintLayout root with one required image view,
 * brands_logo_iv. The inflate overloads produce the root and pass it to bind. bind either returns
 * a binding holding the root and that image view, or throws with the missing id's resource name.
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

public final class BrandsLogoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandsLogoIv;

  private BrandsLogoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brandsLogoIv) {
    this.rootView = rootView;
    this.brandsLogoIv = brandsLogoIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandsLogoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false for the inflater. When attachToParent is true, this method adds
   * the root to parent itself, so parent must be non-null.
   */
  @NonNull
  public static BrandsLogoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brands_logo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one id is checked. The root is cast to ConstraintLayout, so a tree with any other root
   * type throws ClassCastException.
   */
  @NonNull
  public static BrandsLogoItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.brands_logo_iv;
      ImageView brandsLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (brandsLogoIv == null) {
        break missingId;
      }

      return new BrandsLogoItemBinding((ConstraintLayout) rootView, brandsLogoIv);
    }
    // Reached only when brands_logo_iv is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
