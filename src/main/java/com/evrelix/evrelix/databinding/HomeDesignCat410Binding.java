/*
 * Binds the home_design_cat_4_10 layout, a ConstraintLayout root containing a RecyclerView, a
 * Material TabLayout, a text view and a ViewPager2. Inflation always runs unattached and, when
 * asked, adds the root to the parent afterwards. bind then resolves recyclerView, tabLayout,
 * textView and viewpager_middle in that order. The holder is built only when all four exist;
 * otherwise a NullPointerException names the first missing ID.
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
import androidx.viewpager2.widget.ViewPager2;

import com.evrelix.evrelix.R;
import com.google.android.material.tabs.TabLayout;

public final class HomeDesignCat410Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager2 viewpagerMiddle;

  private HomeDesignCat410Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout, @NonNull TextView textView,
      @NonNull ViewPager2 viewpagerMiddle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.viewpagerMiddle = viewpagerMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDesignCat410Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDesignCat410Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the layout's root attributes resolve against it. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.home_design_cat_4_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDesignCat410Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    // If textView and viewpager_middle are both missing, lookup stops at textView and the message
    // names that ID. viewpager_middle stays unreported until it becomes the first miss.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.viewpager_middle;
      ViewPager2 viewpagerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMiddle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a wrong root type surfaces only after every child
      // was found.
      return new HomeDesignCat410Binding((ConstraintLayout) rootView, recyclerView, tabLayout,
          textView, viewpagerMiddle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
