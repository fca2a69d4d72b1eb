/*
 * Binds the vissi_pdp_parent_section layout without exposing any child views, so the binding holds
 * only its ConstraintLayout root. inflate creates the tree and calls bind, which checks for null
 * and casts.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrelix.evrelix.R;

public final class VissiPdpParentSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private VissiPdpParentSectionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VissiPdpParentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VissiPdpParentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vissi_pdp_parent_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VissiPdpParentSectionBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time. Without this check, casting null would
    // succeed and getRoot would return null, so a null argument fails here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VissiPdpParentSectionBinding((ConstraintLayout) rootView);
  }
}
