/*
 * Binds the item_category_two layout: its root ConstraintLayout, an ImageView and a TextView under
 * it. Every inflate call ends in bind, which looks up both children once and either returns a
 * fully filled binding or throws NullPointerException naming the first ID it could not find.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ItemCategoryTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * The same object as rootView; bind casts the root into it instead of searching by ID.
   */
  @NonNull
  public final ConstraintLayout level2;

  @NonNull
  public final TextView tvSecondCategory;

  private ItemCategoryTwoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ConstraintLayout level2, @NonNull TextView tvSecondCategory) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.level2 = level2;
    this.tvSecondCategory = tvSecondCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_two, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because this call has no null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // R.id.arrow is the same constant ItemCategoryOneBinding uses; the search covers only views
      // under this root, so the two layouts do not clash.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout level2 = (ConstraintLayout) rootView;

      id = R.id.tv_secondCategory;
      TextView tvSecondCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCategory == null) {
        break missingId;
      }

      return new ItemCategoryTwoBinding((ConstraintLayout) rootView, arrow, level2,
          tvSecondCategory);
    }
    // Example: if arrow is found but tv_secondCategory is not, id holds R.id.tv_secondCategory and
    // the message ends in id/tv_secondCategory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
