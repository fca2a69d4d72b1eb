/*
 * Binds the item_sort_picker_dialog layout, whose root is a ConstraintLayout, to three required
 * children: an AppCompatCheckBox, an ImageView and a plain View. The inflate overloads inflate the
 * tree and call bind. bind checks the children in order and throws on the first one that is
 * absent, so a returned binding always has all three.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ItemSortPickerDialogBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot needs no cast at call sites; bind performs that cast
   * once.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxSortItem;

  @NonNull
  public final ImageView ivTick;

  /**
   * Held as a plain View, so a view of any class under view_divider satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  private ItemSortPickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxSortItem, @NonNull ImageView ivTick,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.checkboxSortItem = checkboxSortItem;
    this.ivTick = ivTick;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout params can be built; it is added to by hand when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sort_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortPickerDialogBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.checkbox_sort_item;
      // The lookup's result is generic, so a view under checkbox_sort_item that is not an
      // AppCompatCheckBox fails with a ClassCastException at this assignment rather than taking
      // the break.
      AppCompatCheckBox checkboxSortItem = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSortItem == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemSortPickerDialogBinding((ConstraintLayout) rootView, checkboxSortItem, ivTick,
          viewDivider);
    }
    // If checkbox_sort_item is present but iv_tick is not, id still holds R.id.iv_tick here, and
    // view_divider was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
