/*
 * Binds the item_home_design_cat_10 layout: a ConstraintLayout root with one required ImageView,
 * tileContentSingle. The inflate overloads build the view tree and end in bind. bind returns an
 * instance only when that ImageView is found and otherwise throws a NullPointerException naming
 * its id.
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

public final class ItemHomeDesignCat10Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tileContentSingle;

  private ItemHomeDesignCat10Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tileContentSingle) {
    this.rootView = rootView;
    this.tileContentSingle = tileContentSingle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDesignCat10Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDesignCat10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_design_cat_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDesignCat10Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tileContentSingle;
      ImageView tileContentSingle = ViewBindings.findChildViewById(rootView, id);
      if (tileContentSingle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the lookup succeeds, so a wrong root type
      // throws ClassCastException here rather than earlier.
      return new ItemHomeDesignCat10Binding((ConstraintLayout) rootView, tileContentSingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
