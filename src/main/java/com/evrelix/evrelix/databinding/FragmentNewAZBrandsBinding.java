/*
 * Wraps an inflated fragment_new_a_z_brands tree, rooted in a CoordinatorLayout, and exposes seven
 * of its descendants as typed fields. These include two separate RecyclerViews, a TabLayout and
 * two app bar containers. inflate creates the tree, and bind looks up every ID before building the
 * object. Lookups stop at the first missing ID, which is reported by resource name in a
 * NullPointerException.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNewAZBrandsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Bound from R.id.brands_logos_rv; it is a different view from recyclerView, which comes from
   * the separate ID R.id.recyclerView.
   */
  @NonNull
  public final RecyclerView brandsLogosRv;

  @NonNull
  public final TextView brandsSubTitle;

  @NonNull
  public final TabLayout brandsTabs;

  @NonNull
  public final TextView brandsTitle;

  @NonNull
  public final CollapsingToolbarLayout collapseView;

  /**
   * The second list, bound from R.id.recyclerView; neither RecyclerView gets an adapter here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNewAZBrandsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView brandsLogosRv,
      @NonNull TextView brandsSubTitle, @NonNull TabLayout brandsTabs, @NonNull TextView brandsTitle,
      @NonNull CollapsingToolbarLayout collapseView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.brandsLogosRv = brandsLogosRv;
    this.brandsSubTitle = brandsSubTitle;
    this.brandsTabs = brandsTabs;
    this.brandsTitle = brandsTitle;
    this.collapseView = collapseView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewAZBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewAZBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToRoot stays false so the returned view is the
    // CoordinatorLayout root.
    View root = inflater.inflate(R.layout.fragment_new_a_z_brands, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewAZBrandsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run from appBar_layout through recyclerView, and that order decides which name is
      // reported when several views are missing.
      id = R.id.appBar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.brands_logos_rv;
      RecyclerView brandsLogosRv = ViewBindings.findChildViewById(rootView, id);
      if (brandsLogosRv == null) {
        break missingId;
      }

      id = R.id.brands_sub_title;
      TextView brandsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandsSubTitle == null) {
        break missingId;
      }

      id = R.id.brands_tabs;
      TabLayout brandsTabs = ViewBindings.findChildViewById(rootView, id);
      if (brandsTabs == null) {
        break missingId;
      }

      id = R.id.brands_title;
      TextView brandsTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandsTitle == null) {
        break missingId;
      }

      id = R.id.collapse_view;
      // The local's declared type drives the cast, so a view under collapse_view that is not a
      // CollapsingToolbarLayout throws ClassCastException.
      CollapsingToolbarLayout collapseView = ViewBindings.findChildViewById(rootView, id);
      if (collapseView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all seven views are non-null; the root cast throws ClassCastException
      // for a non-CoordinatorLayout root.
      return new FragmentNewAZBrandsBinding((CoordinatorLayout) rootView, appBarLayout,
          brandsLogosRv, brandsSubTitle, brandsTabs, brandsTitle, collapseView, recyclerView);
    }
    // E.g. if only brands_tabs is missing, id holds R.id.brands_tabs and the message ends in
    // ":id/brands_tabs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
