/*
 * Binds the item_category_one layout to typed fields: its root ConstraintLayout and seven child
 * views, four ImageViews, two TextViews and one plain View. Callers either inflate the layout,
 * optionally adding it to a parent, or hand an already inflated view to bind; both routes end in
 * bind. bind looks up each child once in a fixed order, and a null lookup stops the search and
 * throws, so any binding it returns has every field set.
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

public final class ItemCategoryOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView level0Arrow;

  /**
   * Not a looked-up child: bind stores the cast root here, making it the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout level1;

  @NonNull
  public final ImageView level1Bg;

  @NonNull
  public final TextView tvCategoriesCaption;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final View whiteDivider;

  private ItemCategoryOneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView ivCategory, @NonNull ImageView level0Arrow,
      @NonNull ConstraintLayout level1, @NonNull ImageView level1Bg,
      @NonNull TextView tvCategoriesCaption, @NonNull TextView tvCategoryName,
      @NonNull View whiteDivider) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.ivCategory = ivCategory;
    this.level0Arrow = level0Arrow;
    this.level1 = level1;
    this.level1Bg = level1Bg;
    this.tvCategoriesCaption = tvCategoriesCaption;
    this.tvCategoryName = tvCategoryName;
    this.whiteDivider = whiteDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout root are not applied and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent; parent, when non-null,
    // still provides layout params.
    View root = inflater.inflate(R.layout.item_category_one, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.arrow;
      // The lookup order decides which ID is reported: if both arrow and white_divider are
      // missing, the error names arrow because the search stops at the first null.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.level0_arrow;
      ImageView level0Arrow = ViewBindings.findChildViewById(rootView, id);
      if (level0Arrow == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even when a later child is missing.
      ConstraintLayout level1 = (ConstraintLayout) rootView;

      id = R.id.level1_bg;
      ImageView level1Bg = ViewBindings.findChildViewById(rootView, id);
      if (level1Bg == null) {
        break missingId;
      }

      id = R.id.tv_categories_caption;
      TextView tvCategoriesCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesCaption == null) {
        break missingId;
      }

      id = R.id.tv_categoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.white_divider;
      View whiteDivider = ViewBindings.findChildViewById(rootView, id);
      if (whiteDivider == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object already held in level1.
      return new ItemCategoryOneBinding((ConstraintLayout) rootView, arrow, ivCategory, level0Arrow,
          level1, level1Bg, tvCategoriesCaption, tvCategoryName, whiteDivider);
    }
    // getResourceName turns the int ID back into its package:type/name form, and it throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
