/*
 * Wraps the item_plp_large layout, whose LinearLayout root is the only view exposed, in a holder;
 * no child views are looked up by id. Inflation goes through bind as in the other item bindings.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrelix.evrelix.R;

public final class ItemPlpLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemPlpLargeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlpLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlpLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root and not the parent; attaching is done below.
    View root = inflater.inflate(R.layout.item_plp_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlpLargeBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so the only failures here are this null
    // test, with message rootView, and the LinearLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPlpLargeBinding((LinearLayout) rootView);
  }
}
