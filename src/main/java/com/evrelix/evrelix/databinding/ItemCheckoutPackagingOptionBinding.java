/*
 * Binds the two checkboxes of the item_checkout_packaging_option layout, with the same
 * inflate-then-bind path: inflation yields a LinearLayout root, and bind finds both checkboxes by
 * id before it builds the binding.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ItemCheckoutPackagingOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkFreePack;

  @NonNull
  public final AppCompatCheckBox checkSignaturePack;

  private ItemCheckoutPackagingOptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkFreePack, @NonNull AppCompatCheckBox checkSignaturePack) {
    this.rootView = rootView;
    this.checkFreePack = checkFreePack;
    this.checkSignaturePack = checkSignaturePack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutPackagingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutPackagingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. The parent only supplies layout params,
    // and attachment happens below when requested.
    View root = inflater.inflate(R.layout.item_checkout_packaging_option, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutPackagingOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // If check_free_pack is missing, the second lookup never runs, so the exception names
    // check_free_pack even when both views are absent.
    missingId: {
      id = R.id.check_free_pack;
      AppCompatCheckBox checkFreePack = ViewBindings.findChildViewById(rootView, id);
      if (checkFreePack == null) {
        break missingId;
      }

      id = R.id.check_signature_pack;
      AppCompatCheckBox checkSignaturePack = ViewBindings.findChildViewById(rootView, id);
      if (checkSignaturePack == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayout throws
      // ClassCastException after both lookups succeed.
      return new ItemCheckoutPackagingOptionBinding((LinearLayout) rootView, checkFreePack,
          checkSignaturePack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
