/*
 * Wraps the item_home_category_rv layout as typed fields: the ConstraintLayout root, exposed both
 * through getRoot and as categorySection, plus a TextView and a RecyclerView. Both inflate
 * overloads build the tree and delegate to bind. bind resolves the children in a fixed order and
 * throws a NullPointerException naming the first id it cannot find.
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

import com.evrelix.evrelix.R;

public final class ItemHomeCategoryRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout categorySection;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final RecyclerView homeCategoryRv;

  private ItemHomeCategoryRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout categorySection, @NonNull TextView categoryTv,
      @NonNull RecyclerView homeCategoryRv) {
    this.rootView = rootView;
    this.categorySection = categorySection;
    this.categoryTv = categoryTv;
    this.homeCategoryRv = homeCategoryRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategoryRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent. With
    // attachToParent true, the caller must give a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_home_category_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root of any other type throws
      // ClassCastException before any id check.
      ConstraintLayout categorySection = (ConstraintLayout) rootView;

      id = R.id.category_tv;
      TextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.home_category_rv;
      RecyclerView homeCategoryRv = ViewBindings.findChildViewById(rootView, id);
      if (homeCategoryRv == null) {
        break missingId;
      }

      return new ItemHomeCategoryRvBinding((ConstraintLayout) rootView, categorySection, categoryTv,
          homeCategoryRv);
    }
    // Reached only through a break. getResourceName turns the stored int id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
