/*
 * Wraps an inflated fragment_myreturns tree, whose root is a ConstraintLayout, and exposes six of
 * its views as typed fields. inflate builds the tree and passes it to bind. bind resolves each ID
 * in a fixed order and builds the object only if none is missing; otherwise it throws with the
 * name of the first absent resource.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evrelix.evrelix.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMyreturnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton createReturn;

  @NonNull
  public final LinearLayout layoutAppbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textOrderDescription;

  /**
   * Bound in bind from R.id.tvMyRetunr, so the field and the layout ID must keep matching
   * spellings.
   */
  @NonNull
  public final TextView tvMyRetunr;

  /**
   * Bound from R.id.view_pager2; no adapter is attached and it is not linked to tabLayout in this
   * class.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentMyreturnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton createReturn, @NonNull LinearLayout layoutAppbar,
      @NonNull TabLayout tabLayout, @NonNull TextView textOrderDescription,
      @NonNull TextView tvMyRetunr, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.createReturn = createReturn;
    this.layoutAppbar = layoutAppbar;
    this.tabLayout = tabLayout;
    this.textOrderDescription = textOrderDescription;
    this.tvMyRetunr = tvMyRetunr;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyreturnsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyreturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching waits for the check below so the
    // ConstraintLayout itself is returned.
    View root = inflater.inflate(R.layout.fragment_myreturns, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when true; a null one makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyreturnsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.create_return;
      // The generic lookup is cast to the declared type, so a view under create_return that is not
      // a MaterialButton throws ClassCastException here.
      MaterialButton createReturn = ViewBindings.findChildViewById(rootView, id);
      if (createReturn == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      LinearLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_order_description;
      TextView textOrderDescription = ViewBindings.findChildViewById(rootView, id);
      if (textOrderDescription == null) {
        break missingId;
      }

      id = R.id.tvMyRetunr;
      TextView tvMyRetunr = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRetunr == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // All six lookups succeeded; the root cast fails with ClassCastException if bind was given a
      // non-ConstraintLayout view.
      return new FragmentMyreturnsBinding((ConstraintLayout) rootView, createReturn, layoutAppbar,
          tabLayout, textOrderDescription, tvMyRetunr, viewPager2);
    }
    // E.g. create_return present but layout_appbar missing: id was last set to R.id.layout_appbar,
    // so the message ends in ":id/layout_appbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
