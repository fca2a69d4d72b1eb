/*
 * Binds the item_home_design_cat_5 layout: one ImageView and two TextViews under a
 * ConstraintLayout root. The inflate overloads create the tree, optionally attach it, and pass the
 * root to bind. bind resolves imageView12, textView21 and textView23 in that order. It returns a
 * fully populated instance or throws a NullPointerException naming the first id that is not found.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ItemHomeDesignCat5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  private ItemHomeDesignCat5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView12, @NonNull TextView textView21, @NonNull TextView textView23) {
    this.rootView = rootView;
    this.imageView12 = imageView12;
    this.textView21 = textView21;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDesignCat5Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDesignCat5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_design_cat_5, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDesignCat5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labelled block: any break skips the return and falls through to the throw below, with id set
    // to the failed lookup.
    missingId: {
      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // even after all three lookups succeed.
      return new ItemHomeDesignCat5Binding((ConstraintLayout) rootView, imageView12, textView21,
          textView23);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
