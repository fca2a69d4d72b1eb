/*
 * Binds the home_design_cat_3 layout, pairing a ViewPager2 with a Material TabLayout under a
 * ConstraintLayout root. bind finds cat_three_view_pager first and tabLayout second, and returns
 * the holder only when both exist. Nothing here connects the tabs to the pager; that is left to
 * whoever holds the binding.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evrelix.evrelix.R;
import com.google.android.material.tabs.TabLayout;

public final class HomeDesignCat3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 catThreeViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private HomeDesignCat3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 catThreeViewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.catThreeViewPager = catThreeViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDesignCat3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDesignCat3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_design_cat_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDesignCat3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.cat_three_view_pager;
      ViewPager2 catThreeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (catThreeViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // Here the tabLayout ID maps to a Material TabLayout, whereas
      // HighlightsSpecsPdpActivityBinding treats the same ID as a LinearLayout. Each binding's
      // type follows its own layout, and a mismatch would fail with ClassCastException at this
      // assignment.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new HomeDesignCat3Binding((ConstraintLayout) rootView, catThreeViewPager, tabLayout);
    }
    // If the pager and the tabs are both missing, only cat_three_view_pager is named, because the
    // block is left at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
