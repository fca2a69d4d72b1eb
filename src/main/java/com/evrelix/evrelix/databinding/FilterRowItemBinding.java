/*
 * Binds one filter row: a check box, a radio button and a count label inside a ConstraintLayout
 * root. Both inflate overloads end in bind, and bind can also wrap a row that was inflated
 * elsewhere. It resolves each child by id and throws with the resource name of the first one it
 * cannot find, so a layout that loses an id fails at bind time instead of later as a null field.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class FilterRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbFilterValue;

  @NonNull
  public final ConstraintLayout labelRowBgConstraintLayout;

  @NonNull
  public final RadioButton rbFilterValue;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FilterRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbFilterValue,
      @NonNull ConstraintLayout labelRowBgConstraintLayout, @NonNull RadioButton rbFilterValue,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.cbFilterValue = cbFilterValue;
    this.labelRowBgConstraintLayout = labelRowBgConstraintLayout;
    this.rbFilterValue = rbFilterValue;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so inflation can create its layout params; attaching is done by hand
    // so root stays the inflated row, which inflate would replace with the parent if told to
    // attach. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_filter_value;
      AppCompatCheckBox cbFilterValue = ViewBindings.findChildViewById(rootView, id);
      if (cbFilterValue == null) {
        break missingId;
      }

      // The background layout is the root itself, cast rather than looked up, so a root of another
      // type throws ClassCastException.
      ConstraintLayout labelRowBgConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.rb_filter_value;
      RadioButton rbFilterValue = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterValue == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new FilterRowItemBinding((ConstraintLayout) rootView, cbFilterValue,
          labelRowBgConstraintLayout, rbFilterValue, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
