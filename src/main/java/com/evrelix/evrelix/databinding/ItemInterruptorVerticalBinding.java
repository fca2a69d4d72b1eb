/*
 * Binds the item_interruptor_vertical layout, a ConstraintLayout root with an ImageView child,
 * with the same structure as the horizontal binding but a different layout resource. Both inflate
 * overloads end in bind, which takes the root as constraintPlpSmall and looks up
 * iv_interruptor_image. If that child is missing, bind throws a NullPointerException with its
 * resource name.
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

public final class ItemInterruptorVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintPlpSmall;

  @NonNull
  public final ImageView ivInterruptorImage;

  private ItemInterruptorVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintPlpSmall, @NonNull ImageView ivInterruptorImage) {
    this.rootView = rootView;
    this.constraintPlpSmall = constraintPlpSmall;
    this.ivInterruptorImage = ivInterruptorImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterruptorVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterruptorVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root passed to bind; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.item_interruptor_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterruptorVerticalBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root doubles as constraintPlpSmall, so this field and getRoot return the same object
      // and no lookup can fail for it.
      ConstraintLayout constraintPlpSmall = (ConstraintLayout) rootView;

      id = R.id.iv_interruptor_image;
      ImageView ivInterruptorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivInterruptorImage == null) {
        break missingId;
      }

      return new ItemInterruptorVerticalBinding((ConstraintLayout) rootView, constraintPlpSmall,
          ivInterruptorImage);
    }
    // Only one lookup precedes the break, so id can only be iv_interruptor_image here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
