/*
 * Binds a single search result layout. bind finds the one required TextView under a
 * ConstraintLayout root and wraps both in an immutable holder, and the inflate overloads create
 * the layout and pass its root to bind. If the TextView is absent, bind throws a
 * NullPointerException carrying the id's resource name.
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

public final class SingleSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchRecentResultTv;

  private SingleSearchItemBinding(@NonNull ConstraintLayout rootView,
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
  public static SingleSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Adding the root afterward, instead of letting
    // the inflater attach it, keeps root as the inflated view that bind expects. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.single_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSearchItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.search_recent_result_tv;
      TextView searchRecentResultTv = ViewBindings.findChildViewById(rootView, id);
      if (searchRecentResultTv == null) {
        break missingId;
      }

      return new SingleSearchItemBinding((ConstraintLayout) rootView, searchRecentResultTv);
    }
    // Reached only by the break above, so id here is always R.id.search_recent_result_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
