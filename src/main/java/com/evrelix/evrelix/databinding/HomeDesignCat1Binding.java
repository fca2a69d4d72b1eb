/*
 * Binds the home_design_cat_1 layout, whose root is itself a RecyclerView. No child lookup is
 * needed, and sliderRv and getRoot() refer to the same object.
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

public final class HomeDesignCat1Binding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView sliderRv;

  private HomeDesignCat1Binding(@NonNull RecyclerView rootView, @NonNull RecyclerView sliderRv) {
    this.rootView = rootView;
    this.sliderRv = sliderRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDesignCat1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDesignCat1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_design_cat_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDesignCat1Binding bind(@NonNull View rootView) {
    // With no child to look up, bind checks for null explicitly instead of reporting a missing ID;
    // the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type fails here with ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;
    return new HomeDesignCat1Binding(recyclerView, recyclerView);
  }
}
