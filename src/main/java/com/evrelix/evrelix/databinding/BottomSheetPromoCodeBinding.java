/*
 * Binds the bottom_sheet_promo_code layout's three child views, two text views and one editable
 * field, to final fields. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each id in turn and throws, naming the id, as soon as one is absent; otherwise it wraps
 * the root ConstraintLayout and the three views.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class BottomSheetPromoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView applyPromocode;

  @NonNull
  public final EditText enterPromocode;

  /**
   * Private, so every instance comes from bind with views that are already checked for null.
   */
  private BottomSheetPromoCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView apply,
      @NonNull TextView applyPromocode, @NonNull EditText enterPromocode) {
    this.rootView = rootView;
    this.apply = apply;
    this.applyPromocode = applyPromocode;
    this.enterPromocode = enterPromocode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. With it false, a given parent only supplies
   * layout params for the inflated root.
   */
  @NonNull
  public static BottomSheetPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order apply, apply_promocode, enter_promocode. The root must be a
   * ConstraintLayout, because it is cast when the binding is built.
   */
  @NonNull
  public static BottomSheetPromoCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.apply_promocode;
      TextView applyPromocode = ViewBindings.findChildViewById(rootView, id);
      if (applyPromocode == null) {
        break missingId;
      }

      id = R.id.enter_promocode;
      EditText enterPromocode = ViewBindings.findChildViewById(rootView, id);
      if (enterPromocode == null) {
        break missingId;
      }

      return new BottomSheetPromoCodeBinding((ConstraintLayout) rootView, apply, applyPromocode,
          enterPromocode);
    }
    // id still holds the lookup that failed. For example, if only the editable field is missing,
    // id is R.id.enter_promocode, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
