/*
 * Binds the single_cat_pop_search layout: inflate builds the tree and passes its root to bind,
 * which requires one child, search_recent_result_tv. bind stores that child together with the
 * ConstraintLayout root in a binding whose fields never change, or throws a NullPointerException
 * naming the id if the child is absent.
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

public final class SingleCatPopSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchRecentResultTv;

  private SingleCatPopSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchRecentResultTv) {
    this.rootView = rootView;
    this.searchRecentResultTv = searchRecentResultTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleCatPopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleCatPopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachment is requested, addView does it,
    // so the returned root stays the inflated layout rather than parent.
    View root = inflater.inflate(R.layout.single_cat_pop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleCatPopSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.search_recent_result_tv;
      TextView searchRecentResultTv = ViewBindings.findChildViewById(rootView, id);
      if (searchRecentResultTv == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException when bind is given a view
      // of another class.
      return new SingleCatPopSearchBinding((ConstraintLayout) rootView, searchRecentResultTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
