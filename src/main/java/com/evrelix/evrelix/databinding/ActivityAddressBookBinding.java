/*
 * Binds the address-book layout: an AppBarLayout, a CollapsingToolbarLayout, an
 * AlphaIndexRecyclerView and a TextView under a LinearLayout root. inflate builds
 * R.layout.activity_address_book and hands the tree to bind. bind looks each view up by id beneath
 * the root and returns a binding only if all four exist; otherwise it throws, naming the first
 * missing id.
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
import com.evrelix.evrelix.ui.AlphaIndexRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityAddressBookBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to this type, so a layout with another root
   * class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AlphaIndexRecyclerView recyclerAddressBook;

  @NonNull
  public final TextView textEmptyView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityAddressBookBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AlphaIndexRecyclerView recyclerAddressBook, @NonNull TextView textEmptyView,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.recyclerAddressBook = recyclerAddressBook;
    this.textEmptyView = textEmptyView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root. The optional add to parent follows
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.recycler_address_book;
      // The field is the project's AlphaIndexRecyclerView class. A plain RecyclerView or any other
      // view under this id would raise ClassCastException on assignment.
      AlphaIndexRecyclerView recyclerAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddressBook == null) {
        break missingId;
      }

      id = R.id.text_empty_view;
      TextView textEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // All four lookups succeeded, so every field of the new binding is non-null.
      return new ActivityAddressBookBinding((LinearLayout) rootView, appBar,
          recyclerAddressBook, textEmptyView, toolbarLayout);
    }
    // id holds the lookup that failed, which is the first missing view in field order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
