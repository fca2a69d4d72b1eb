/*
 * Binds the fragment_myreturns_child layout, a ConstraintLayout holding a RecyclerView and a
 * TextView, and exposes both as fields. inflate creates the tree and bind checks both IDs,
 * throwing if either is absent.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class FragmentMyreturnsChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView returnsRecyclerview;

  /**
   * Bound from R.id.text_empty_view; this class sets no visibility on it or on the list.
   */
  @NonNull
  public final TextView textEmptyView;

  private FragmentMyreturnsChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView returnsRecyclerview, @NonNull TextView textEmptyView) {
    this.rootView = rootView;
    this.returnsRecyclerview = returnsRecyclerview;
    this.textEmptyView = textEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyreturnsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyreturnsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call so that the child layout's root, not the parent, is what
    // bind receives.
    View root = inflater.inflate(R.layout.fragment_myreturns_child, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyreturnsChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Checked first, so when both IDs are missing the error names returns_recyclerview, not
      // text_empty_view.
      id = R.id.returns_recyclerview;
      RecyclerView returnsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (returnsRecyclerview == null) {
        break missingId;
      }

      id = R.id.text_empty_view;
      TextView textEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentMyreturnsChildBinding((ConstraintLayout) rootView, returnsRecyclerview,
          textEmptyView);
    }
    // The message ends in the missing entry, e.g. ":id/text_empty_view" when only the empty-text
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
