/*
 * Binds the single_list_interest layout to its root and one CheckBox, cbInterest. Both inflate
 * overloads finish in bind, which throws a NullPointerException naming the ID if that checkbox is
 * not among the root's descendants.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class SingleListInterestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbInterest;

  private SingleListInterestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbInterest) {
    this.rootView = rootView;
    this.cbInterest = cbInterest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleListInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleListInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is never the parent, because attachToRoot is false; attaching, if
    // requested, happens next.
    View root = inflater.inflate(R.layout.single_list_interest, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleListInterestBinding bind(@NonNull View rootView) {
    int id = R.id.cbInterest;
    // A null result means no descendant carries this ID, which leads to the throw below.
    CheckBox cbInterest = ViewBindings.findChildViewById(rootView, id);
    if (cbInterest == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
    return new SingleListInterestBinding((ConstraintLayout) rootView, cbInterest);
  }
}
