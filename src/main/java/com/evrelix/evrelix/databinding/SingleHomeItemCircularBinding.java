/*
 * Holds typed references to the image view and text view of the single_home_item_circular layout.
 * Inflating through either overload ends in bind, which looks up category_iv and then circular_tv
 * and builds the instance only when both exist; otherwise it throws with the first missing ID.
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

public final class SingleHomeItemCircularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryIv;

  @NonNull
  public final TextView circularTv;

  private SingleHomeItemCircularBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryIv, @NonNull TextView circularTv) {
    this.rootView = rootView;
    this.categoryIv = categoryIv;
    this.circularTv = circularTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleHomeItemCircularBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no container layout params for the root, and the
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleHomeItemCircularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_home_item_circular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleHomeItemCircularBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the error path after this block, with id left at the ID that was
    // not found.
    missingId: {
      id = R.id.category_iv;
      ImageView categoryIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryIv == null) {
        break missingId;
      }

      id = R.id.circular_tv;
      TextView circularTv = ViewBindings.findChildViewById(rootView, id);
      if (circularTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new SingleHomeItemCircularBinding((ConstraintLayout) rootView, categoryIv, circularTv);
    }
    // Converts the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
