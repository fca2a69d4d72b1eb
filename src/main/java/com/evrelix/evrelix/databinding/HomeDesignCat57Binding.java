/*
 * Wraps the home_design_cat_5_7 layout so callers reach its tab strip, pager and text view as
 * typed fields instead of repeating lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind resolves each child once and returns a holder whose fields never change.
 * bind can also be used alone on a tree inflated elsewhere. If a child is absent, it throws a
 * NullPointerException that names the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.evrelix.evrelix.R;
import com.google.android.material.tabs.TabLayout;

public final class HomeDesignCat57Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpagerMiddle;

  @NonNull
  public final TextView viewpagerTv;

  private HomeDesignCat57Binding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewpagerMiddle, @NonNull TextView viewpagerTv) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpagerMiddle = viewpagerMiddle;
    this.viewpagerTv = viewpagerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDesignCat57Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDesignCat57Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false holds off
    // attaching. When attachToParent is true, parent must be non-null or addView below throws.
    View root = inflater.inflate(R.layout.home_design_cat_5_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDesignCat57Binding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // Order matters only for the error message: tabLayout is checked first, so if both it and
    // viewpager_middle are absent the message names tabLayout.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager_middle;
      ViewPager2 viewpagerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMiddle == null) {
        break missingId;
      }

      id = R.id.viewpager_tv;
      TextView viewpagerTv = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new HomeDesignCat57Binding((ConstraintLayout) rootView, tabLayout, viewpagerMiddle,
          viewpagerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
