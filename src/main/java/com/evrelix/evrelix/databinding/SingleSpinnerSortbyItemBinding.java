/*
 * Binds a layout made of a single TextView, which serves as both the root and the text1 field.
 * bind does no id lookup; it checks for null and casts the given view. So inflate and bind fail
 * only on a null or non-TextView root.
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

public final class SingleSpinnerSortbyItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SingleSpinnerSortbyItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSpinnerSortbyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSpinnerSortbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_spinner_sortby_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSpinnerSortbyItemBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView refer to the same view; a root of any other type fails with a
    // ClassCastException.
    TextView text1 = (TextView) rootView;

    return new SingleSpinnerSortbyItemBinding((TextView) rootView, text1);
  }
}
