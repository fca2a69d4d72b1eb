/*
 * Binds the single_einstein_slot layout: its root ConstraintLayout plus a RecyclerView and a
 * TextView found among its descendants. Both inflate overloads end in bind, which checks the two
 * child lookups in order and throws, naming the first ID it cannot find.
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

public final class SingleEinsteinSlotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the root cast in bind, so it is the same object as rootView and getRoot(), not a
   * separate child view.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rvSingleRecommender;

  @NonNull
  public final TextView tvRecommanderTitle;

  private SingleEinsteinSlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull RecyclerView rvSingleRecommender,
      @NonNull TextView tvRecommanderTitle) {
    this.rootView = rootView;
    this.parent = parent;
    this.rvSingleRecommender = rvSingleRecommender;
    this.tvRecommanderTitle = tvRecommanderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleEinsteinSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleEinsteinSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_einstein_slot, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleEinsteinSlotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException even if
      // the children exist.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // Lookups run in this order; if rvSingleRecommender is missing, tvRecommanderTitle is never
      // checked and the error names rvSingleRecommender.
      id = R.id.rvSingleRecommender;
      RecyclerView rvSingleRecommender = ViewBindings.findChildViewById(rootView, id);
      if (rvSingleRecommender == null) {
        break missingId;
      }

      id = R.id.tvRecommanderTitle;
      TextView tvRecommanderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommanderTitle == null) {
        break missingId;
      }

      return new SingleEinsteinSlotBinding((ConstraintLayout) rootView, parent, rvSingleRecommender,
          tvRecommanderTitle);
    }
    // Reached only through a break; id still holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
