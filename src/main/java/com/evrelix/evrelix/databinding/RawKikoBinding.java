/*
 * Gives typed access to raw_kiko, a ConstraintLayout that holds an ImageView and a
 * KikoDiagonalLineView. bind finds the two children by id and also exposes the root itself as
 * boxLayout, so boxLayout and getRoot refer to the same view.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.utils.KikoDiagonalLineView;

public final class RawKikoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind assigns the root here rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout boxLayout;

  @NonNull
  public final ImageView ivKikoColor;

  @NonNull
  public final KikoDiagonalLineView kikoDiagonal;

  private RawKikoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout boxLayout,
      @NonNull ImageView ivKikoColor, @NonNull KikoDiagonalLineView kikoDiagonal) {
    this.rootView = rootView;
    this.boxLayout = boxLayout;
    this.ivKikoColor = ivKikoColor;
    this.kikoDiagonal = kikoDiagonal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawKikoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawKikoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by the addView below, which fails
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.raw_kiko, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawKikoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before id is first set, so a root of the wrong type throws
      // ClassCastException at once; the break paths below are reached only after id holds a real
      // value.
      ConstraintLayout boxLayout = (ConstraintLayout) rootView;

      id = R.id.ivKikoColor;
      ImageView ivKikoColor = ViewBindings.findChildViewById(rootView, id);
      if (ivKikoColor == null) {
        break missingId;
      }

      id = R.id.kikoDiagonal;
      KikoDiagonalLineView kikoDiagonal = ViewBindings.findChildViewById(rootView, id);
      if (kikoDiagonal == null) {
        break missingId;
      }

      // A second cast of the same root, already checked when boxLayout was assigned.
      return new RawKikoBinding((ConstraintLayout) rootView, boxLayout, ivKikoColor, kikoDiagonal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
