/*
 * Binds one filter_label_row_item layout, a ConstraintLayout root, to six final fields: a plus
 * ImageView, two ConstraintLayouts, a nested RecyclerView and two TextViews. inflate builds the
 * tree and passes its root to bind, which looks up five ids in order and takes the sixth field
 * from the root itself. Any absent id throws a NullPointerException naming it, and a root that is
 * not a ConstraintLayout fails on its cast.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class FilterLabelRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlus;

  /**
   * Refers to the same object as rootView, not to a child, so changes made through it apply to the
   * whole row.
   */
  @NonNull
  public final ConstraintLayout labelRowBgConstraintLayout;

  @NonNull
  public final ConstraintLayout layoutLabel;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView tvFilterLabel;

  @NonNull
  public final TextView tvSelectedValues;

  private FilterLabelRowItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlus,
      @NonNull ConstraintLayout labelRowBgConstraintLayout,
      @NonNull ConstraintLayout layoutLabel, @NonNull RecyclerView rvChild,
      @NonNull TextView tvFilterLabel, @NonNull TextView tvSelectedValues) {
    this.rootView = rootView;
    this.ivPlus = ivPlus;
    this.labelRowBgConstraintLayout = labelRowBgConstraintLayout;
    this.layoutLabel = layoutLabel;
    this.rvChild = rvChild;
    this.tvFilterLabel = tvFilterLabel;
    this.tvSelectedValues = tvSelectedValues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLabelRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLabelRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the new row as the returned view; parent only provides layout
    // params unless attachToParent adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.filter_label_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLabelRowItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      // The root is cast directly rather than searched among its children, so this field has no id
      // check. A root of the wrong class throws ClassCastException here, before layout_label and
      // the later ids are checked.
      ConstraintLayout labelRowBg = (ConstraintLayout) rootView;

      id = R.id.layout_label;
      ConstraintLayout layoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabel == null) {
        break missingId;
      }

      id = R.id.rv_child;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.tv_filter_label;
      TextView tvFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterLabel == null) {
        break missingId;
      }

      id = R.id.tv_selected_values;
      TextView tvSelectedValues = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedValues == null) {
        break missingId;
      }

      // The root is passed in twice, once as rootView and once as labelRowBgConstraintLayout, so
      // getRoot and that field return the same view.
      return new FilterLabelRowItemBinding((ConstraintLayout) rootView, ivPlus, labelRowBg,
          layoutLabel, rvChild, tvFilterLabel, tvSelectedValues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
