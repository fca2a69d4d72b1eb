/*
 * Inflates the fragment_sis layout and keeps typed final references to its required views, with a
 * ConstraintLayout as the outermost view. The inflate overloads produce the view tree, and bind
 * resolves each id in a fixed order, throwing on the first missing one before the private
 * constructor stores the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class FragmentSisBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts it to ConstraintLayout after every lookup passes, so
   * another root class throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptySisDataLayout;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final RecyclerView rvSis;

  @NonNull
  public final TextView textErrorMsg;

  private FragmentSisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptySisDataLayout, @NonNull ImageView imageView20,
      @NonNull RecyclerView rvSis, @NonNull TextView textErrorMsg) {
    this.rootView = rootView;
    this.emptySisDataLayout = emptySisDataLayout;
    this.imageView20 = imageView20;
    this.rvSis = rvSis;
    this.textErrorMsg = textErrorMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done with addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSisBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Lookups run in field order and stop at the first null. If empty_sis_data_layout and
    // imageView20 exist but rv_sis does not, id still holds rv_sis and text_error_msg is never
    // searched.
    missingId: {
      id = R.id.empty_sis_data_layout;
      ConstraintLayout emptySisDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptySisDataLayout == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.rv_sis;
      RecyclerView rvSis = ViewBindings.findChildViewById(rootView, id);
      if (rvSis == null) {
        break missingId;
      }

      id = R.id.text_error_msg;
      TextView textErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMsg == null) {
        break missingId;
      }

      return new FragmentSisBinding((ConstraintLayout) rootView, emptySisDataLayout, imageView20,
          rvSis, textErrorMsg);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
