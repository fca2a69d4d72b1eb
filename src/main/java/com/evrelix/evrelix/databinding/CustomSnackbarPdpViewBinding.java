/*
 * Binds the custom_snackbar_pdp_view layout. inflate builds the tree and hands it to bind, which
 * finds the two text views by id and returns the binding, or throws with the resource name of the
 * first id it cannot find. The root ConstraintLayout also serves as layoutContainer, so two fields
 * refer to the same view object.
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

public final class CustomSnackbarPdpViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTv;

  /**
   * This is the very object returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView snackTv;

  private CustomSnackbarPdpViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTv, @NonNull ConstraintLayout layoutContainer,
      @NonNull TextView snackTv) {
    this.rootView = rootView;
    this.errorTv = errorTv;
    this.layoutContainer = layoutContainer;
    this.snackTv = snackTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarPdpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackbarPdpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams. Attaching happens below, so the return
    // value is always this layout's own root.
    View root = inflater.inflate(R.layout.custom_snackbar_pdp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackbarPdpViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      // The child lookup searches below the root and never matches the root itself, so the
      // container comes from a direct cast instead. This step leaves id unchanged, so a missing
      // snack_tv is still reported under its own name.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.snack_tv;
      TextView snackTv = ViewBindings.findChildViewById(rootView, id);
      if (snackTv == null) {
        break missingId;
      }

      return new CustomSnackbarPdpViewBinding((ConstraintLayout) rootView, errorTv, layoutContainer,
          snackTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
