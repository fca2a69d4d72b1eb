/*
 * Holds direct references to the eight views of R.layout.fragment_my_orders, among them an
 * AppBarLayout, a CollapsingToolbarLayout, a MaterialButton and an AlphaIndexRecyclerView. Both
 * inflate methods inflate the layout and hand its root to bind. bind looks up each view in turn
 * and only then calls the private constructor, so every field is set and final. The first missing
 * view ends the lookups and is reported by resource name in a NullPointerException.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.ui.AlphaIndexRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentMyOrdersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton createReturn;

  @NonNull
  public final AlphaIndexRecyclerView recyclerMyOrder;

  @NonNull
  public final TextView textEmptyView;

  @NonNull
  public final TextView textOrderDescription;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvMyRetunr;

  @NonNull
  public final View viewDivider;

  private FragmentMyOrdersBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton createReturn, @NonNull AlphaIndexRecyclerView recyclerMyOrder,
      @NonNull TextView textEmptyView, @NonNull TextView textOrderDescription,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvMyRetunr,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.createReturn = createReturn;
    this.recyclerMyOrder = recyclerMyOrder;
    this.textEmptyView = textEmptyView;
    this.textOrderDescription = textOrderDescription;
    this.toolbarLayout = toolbarLayout;
    this.tvMyRetunr = tvMyRetunr;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply the root's layout parameters while
    // keeping the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_my_orders, parent, false);
    // parent must be non-null when attachToParent is true. The root is added before bind runs, so
    // it stays in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.create_return;
      MaterialButton createReturn = ViewBindings.findChildViewById(rootView, id);
      if (createReturn == null) {
        break missingId;
      }

      id = R.id.recycler_my_order;
      AlphaIndexRecyclerView recyclerMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyOrder == null) {
        break missingId;
      }

      id = R.id.text_empty_view;
      TextView textEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyView == null) {
        break missingId;
      }

      id = R.id.text_order_description;
      TextView textOrderDescription = ViewBindings.findChildViewById(rootView, id);
      if (textOrderDescription == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvMyRetunr;
      TextView tvMyRetunr = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRetunr == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout. Arguments must stay in
      // the constructor's parameter order.
      return new FragmentMyOrdersBinding((FrameLayout) rootView, appBar, createReturn,
          recyclerMyOrder, textEmptyView, textOrderDescription, toolbarLayout, tvMyRetunr,
          viewDivider);
    }
    // id still holds the first id that was not found. For example, if the app bar was found but
    // the button was not, id is R.id.create_return, and the name ending in id/create_return is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
