/*
 * Binds a layout whose root is a LinearLayout holding one required TextView, found by the same
 * search_recent_result_tv id that SingleSearchItemBinding and SingleRecentSearchBinding use. Both
 * inflate overloads funnel into bind. bind either returns a binding holding the root and the
 * TextView or throws a NullPointerException naming the missing id.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class SingleSearchTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchRecentResultTv;

  private SingleSearchTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchRecentResultTv) {
    this.rootView = rootView;
    this.searchRecentResultTv = searchRecentResultTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSearchTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.search_recent_result_tv;
      TextView searchRecentResultTv = ViewBindings.findChildViewById(rootView, id);
      if (searchRecentResultTv == null) {
        break missingId;
      }

      // Unlike the neighbouring bindings, the root must be a LinearLayout here; a ConstraintLayout
      // root would fail this cast with a ClassCastException.
      return new SingleSearchTitleBinding((LinearLayout) rootView, searchRecentResultTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
