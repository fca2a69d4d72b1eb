/*
 * Binds a size box layout whose ConstraintLayout root is itself exposed as boxLayout, alongside a
 * DiagonalLineView and a TextView. inflate creates the layout and passes its root to bind. bind
 * takes boxLayout straight from the root, looks up the other two by id, and throws a
 * NullPointerException naming the first one absent.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.utils.DiagonalLineView;

public final class SingleSizeBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout boxLayout;

  @NonNull
  public final DiagonalLineView imageView4;

  @NonNull
  public final TextView textView2;

  private SingleSizeBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout boxLayout, @NonNull DiagonalLineView imageView4,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.boxLayout = boxLayout;
    this.imageView4 = imageView4;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSizeBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSizeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_size_box, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSizeBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // boxLayout comes from casting the root, not from a lookup, so it cannot be missing and is
      // the same object getRoot returns. A root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout boxLayout = (ConstraintLayout) rootView;

      // Lookup order only affects the error: if both children are absent, the message names
      // imageView4.
      id = R.id.imageView4;
      DiagonalLineView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new SingleSizeBoxBinding((ConstraintLayout) rootView, boxLayout, imageView4, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
