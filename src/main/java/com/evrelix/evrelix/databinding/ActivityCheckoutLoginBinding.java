/*
 * Wraps the checkout-login layout, which exposes no views by id, so the binding carries only its
 * LinearLayout root.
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

public final class ActivityCheckoutLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCheckoutLoginBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_checkout_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutLoginBinding bind(@NonNull View rootView) {
    // With no lookups to dereference rootView, this check is what makes a null argument fail.
    // Without it the cast below would accept null and yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ActivityCheckoutLoginBinding((LinearLayout) rootView);
  }
}
