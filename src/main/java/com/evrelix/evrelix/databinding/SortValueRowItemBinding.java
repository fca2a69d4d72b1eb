/*
 * Binds the sort_value_row_item layout: a ConstraintLayout root holding a checkbox, a colour view,
 * a prefix image, a selection tick and two texts. Both inflate overloads end in bind, which
 * requires all six children. bind looks them up in a fixed order, and the first one that is absent
 * ends the search and becomes the id named in the thrown NullPointerException. The root is cast
 * rather than looked up, so a root of another type surfaces as a ClassCastException only after all
 * six children have been found.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class SortValueRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Typed as a plain View, so any view class carrying the color_view id satisfies the lookup.
   */
  @NonNull
  public final View colorView;

  @NonNull
  public final ImageView prefixSymbolImage;

  @NonNull
  public final ImageView tickSelected;

  @NonNull
  public final TextView valueCountText;

  @NonNull
  public final TextView valueText;

  private SortValueRowItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull View colorView, @NonNull ImageView prefixSymbolImage,
      @NonNull ImageView tickSelected, @NonNull TextView valueCountText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.colorView = colorView;
    this.prefixSymbolImage = prefixSymbolImage;
    this.tickSelected = tickSelected;
    this.valueCountText = valueCountText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller must add getRoot() to a container before it is laid out
   * there.
   */
  @NonNull
  public static SortValueRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortValueRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching happens in the next step, so bind
    // receives the layout root and not parent.
    View root = inflater.inflate(R.layout.sort_value_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortValueRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: a layout with checkbox and color_view but no prefix_symbol_image leaves id set to
    // prefix_symbol_image at the third break. tick_selected, value_count_text and value_text are
    // then never searched.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.color_view;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.prefix_symbol_image;
      ImageView prefixSymbolImage = ViewBindings.findChildViewById(rootView, id);
      if (prefixSymbolImage == null) {
        break missingId;
      }

      id = R.id.tick_selected;
      ImageView tickSelected = ViewBindings.findChildViewById(rootView, id);
      if (tickSelected == null) {
        break missingId;
      }

      id = R.id.value_count_text;
      TextView valueCountText = ViewBindings.findChildViewById(rootView, id);
      if (valueCountText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new SortValueRowItemBinding((ConstraintLayout) rootView, checkbox, colorView,
          prefixSymbolImage, tickSelected, valueCountText, valueText);
    }
    // Runs only after a break, so id is always one of the six ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
