/*
 * Binds the single_item_home_best_brands_rv layout to its root and the one RecyclerView it
 * contains. inflate builds the tree and passes the root to bind, which looks up
 * home_brands_item_rv and throws, naming that ID, if it is not found among the root's descendants.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class SingleItemHomeBestBrandsRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homeBrandsItemRv;

  private SingleItemHomeBestBrandsRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeBrandsItemRv) {
    this.rootView = rootView;
    this.homeBrandsItemRv = homeBrandsItemRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemHomeBestBrandsRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemHomeBestBrandsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back and can be passed to bind; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.single_item_home_best_brands_rv, parent, false);
    // Requires a non-null parent when true, because addView on null throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemHomeBestBrandsRvBinding bind(@NonNull View rootView) {
    int id = R.id.home_brands_item_rv;
    RecyclerView homeBrandsItemRv = ViewBindings.findChildViewById(rootView, id);
    if (homeBrandsItemRv == null) {
      // getResourceName gives the full package:type/entry name, so the message identifies the
      // missing view in the resources.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting throws ClassCastException when the layout root is not a ConstraintLayout.
    return new SingleItemHomeBestBrandsRvBinding((ConstraintLayout) rootView, homeBrandsItemRv);
  }
}
