/*
 * Wraps home_design_cat_8, whose root view is itself a RecyclerView, so the binding does no child
 * lookups. bind only checks for null and casts, so rootView and recyclerView hold the same object.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrelix.evrelix.R;

public final class HomeDesignCat8Binding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private HomeDesignCat8Binding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDesignCat8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDesignCat8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_design_cat_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDesignCat8Binding bind(@NonNull View rootView) {
    // The parameter is only annotated non-null, so a null argument is caught here with the message
    // rootView rather than failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id search is done because the layout's root is the list. A root of any other type throws
    // ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new HomeDesignCat8Binding((RecyclerView) rootView, recyclerView);
  }
}
