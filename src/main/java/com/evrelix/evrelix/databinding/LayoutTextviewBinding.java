/*
 * Wraps a layout whose root is itself a single TextView. Unlike the other bindings, bind here does
 * no child lookup, so its root field and textPromotionStrip hold the same view object.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrelix.evrelix.R;

public final class LayoutTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textPromotionStrip;

  private LayoutTextviewBinding(@NonNull TextView rootView, @NonNull TextView textPromotionStrip) {
    this.rootView = rootView;
    this.textPromotionStrip = textPromotionStrip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added with addView directly.
   */
  @NonNull
  public static LayoutTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with message "rootView" if the argument is null. It throws
   * ClassCastException if the argument is not a TextView, because it only casts.
   */
  @NonNull
  public static LayoutTextviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The promotion strip is the root view itself, so no ID lookup can fail here. Changing its
    // text changes the view returned by getRoot.
    TextView textPromotionStrip = (TextView) rootView;

    return new LayoutTextviewBinding((TextView) rootView, textPromotionStrip);
  }
}
