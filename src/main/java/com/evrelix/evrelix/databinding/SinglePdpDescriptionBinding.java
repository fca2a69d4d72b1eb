/*
 * Binds the single_pdp_description layout: its ConstraintLayout root and the two TextViews
 * textView40 and textView41. Either inflate overload leads to bind, which finds both in that order
 * and throws a NullPointerException naming the first ID that is absent.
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

public final class SinglePdpDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  private SinglePdpDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView40, @NonNull TextView textView41) {
    this.rootView = rootView;
    this.textView40 = textView40;
    this.textView41 = textView41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePdpDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent there are no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePdpDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_pdp_description, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePdpDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so the error path after this block can report which view
    // was not found.
    missingId: {
      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      // Reached only when textView40 exists, so if both are missing the message names textView40.
      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; anything else throws ClassCastException.
      return new SinglePdpDescriptionBinding((ConstraintLayout) rootView, textView40, textView41);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
