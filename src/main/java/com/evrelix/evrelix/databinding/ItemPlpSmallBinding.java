/*
 * Wraps one item layout whose root is a LinearLayout, exposing that root and a nested binding
 * built over the child with ID layout. Callers either inflate through this class or pass an
 * existing view to bind. Both paths end in bind, which casts the root and hands the child view to
 * CustomShopDetailsViewBinding.bind.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ItemPlpSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root view once for this field and
   * again for the private root.
   */
  @NonNull
  public final LinearLayout constraintPlpSmall;

  @NonNull
  public final CustomShopDetailsViewBinding layout;

  private ItemPlpSmallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintPlpSmall, @NonNull CustomShopDetailsViewBinding layout) {
    this.rootView = rootView;
    this.constraintPlpSmall = constraintPlpSmall;
    this.layout = layout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlpSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlpSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_plp_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlpSmallBinding bind(@NonNull View rootView) {
    // This cast runs before the child lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing-view check.
    LinearLayout constraintPlpSmall = (LinearLayout) rootView;

    View layout;
    layout = ViewBindings.findChildViewById(rootView, R.id.layout);
    if (layout == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout)));
    }
    CustomShopDetailsViewBinding binding_layout = CustomShopDetailsViewBinding.bind(layout);

    return new ItemPlpSmallBinding((LinearLayout) rootView, constraintPlpSmall, binding_layout);
  }
}
