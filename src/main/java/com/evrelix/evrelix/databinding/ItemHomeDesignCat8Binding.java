/*
 * Binds the item_home_design_cat_8 layout: two ImageViews and a TextView under a ConstraintLayout
 * root. Inflation and optional attaching happen in the inflate overloads. bind then looks up
 * imageView15, imageView16 and textView26 in that order. It either builds the binding or throws a
 * NullPointerException with the resource name of the first missing id.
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

public final class ItemHomeDesignCat8Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView textView26;

  private ItemHomeDesignCat8Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16, @NonNull TextView textView26) {
    this.rootView = rootView;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.textView26 = textView26;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root has no parent.
   */
  @NonNull
  public static ItemHomeDesignCat8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDesignCat8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value. The parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_home_design_cat_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDesignCat8Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      // Checked only after imageView15 is found, so if both images are missing, the error names
      // imageView15.
      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      return new ItemHomeDesignCat8Binding((ConstraintLayout) rootView, imageView15, imageView16,
          textView26);
    }
    // getResourceName resolves the int stored in id to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
