/*
 * Binds the single_country_selection layout to typed fields. inflate builds the tree from
 * R.layout.single_country_selection, and bind checks four required children in order: flag_layout,
 * imageView13, imageView14 and textView12. The root ConstraintLayout fills both rootView and
 * countrySelectionLayout, so those two fields are the same object. The first child not found stops
 * bind with a NullPointerException carrying its resource name; otherwise the private constructor
 * stores all six references.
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

public final class SingleCountrySelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a child view.
   */
  @NonNull
  public final ConstraintLayout countrySelectionLayout;

  @NonNull
  public final ConstraintLayout flagLayout;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView textView12;

  private SingleCountrySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout countrySelectionLayout, @NonNull ConstraintLayout flagLayout,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull TextView textView12) {
    this.rootView = rootView;
    this.countrySelectionLayout = countrySelectionLayout;
    this.flagLayout = flagLayout;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_country_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleCountrySelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigned before any id is set and needs no lookup. If the root is not a ConstraintLayout,
      // the cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout countrySelectionLayout = (ConstraintLayout) rootView;

      id = R.id.flag_layout;
      // flag_layout must be a ConstraintLayout somewhere below the root. findChildViewById skips
      // the root itself, so the root's own id never satisfies this lookup.
      ConstraintLayout flagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flagLayout == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      return new SingleCountrySelectionBinding((ConstraintLayout) rootView, countrySelectionLayout,
          flagLayout, imageView13, imageView14, textView12);
    }
    // Reports the first missing id in check order. For example, with imageView13 and textView12
    // both absent, the message names imageView13.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
