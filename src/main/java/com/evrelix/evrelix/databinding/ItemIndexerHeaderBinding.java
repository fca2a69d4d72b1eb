/*
 * Binds the item_indexer_header layout, whose root is itself a TextView, so there are no child
 * lookups. inflate creates and optionally attaches that view, and bind only checks it for null and
 * casts it.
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

public final class ItemIndexerHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemIndexerHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_indexer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexerHeaderBinding bind(@NonNull View rootView) {
    // With no children to resolve, a null root is the only failure checked, reported as a
    // NullPointerException with the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a TextView; any other type throws ClassCastException.
    return new ItemIndexerHeaderBinding((TextView) rootView);
  }
}
