/*
 * Binds the category screen, a FrameLayout root holding a single ListView. Either inflate overload
 * or a direct call ends in bind, which looks the list up by id and throws with the id's resource
 * name if it is absent.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView categoryListView;

  private FragmentCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull ListView categoryListView) {
    this.rootView = rootView;
    this.categoryListView = categoryListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens by hand below so bind always
    // receives the inflated root, and a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.categoryListView;
      ListView categoryListView = ViewBindings.findChildViewById(rootView, id);
      if (categoryListView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException.
      return new FragmentCategoryBinding((FrameLayout) rootView, categoryListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
