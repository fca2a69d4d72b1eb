/*
 * Binds the item_interruptor_horizontal layout: a ConstraintLayout root with one ImageView child.
 * inflate creates the root and optionally attaches it. bind then resolves the ImageView by id and
 * throws a NullPointerException naming iv_interruptor_image if it is absent.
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

public final class ItemInterruptorHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintPlpSmall;

  @NonNull
  public final ImageView ivInterruptorImage;

  private ItemInterruptorHorizontalBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemInterruptorHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterruptorHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interruptor_horizontal, parent, false);
    if (attachToParent) {
      // The root is added by hand after inflation, so a true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterruptorHorizontalBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // constraintPlpSmall is the root view itself rather than a looked-up child. It needs no null
      // check, and the field refers to the same object as getRoot.
      ConstraintLayout constraintPlpSmall = (ConstraintLayout) rootView;

      // This is the only lookup, so id is always iv_interruptor_image when the code after the
      // block runs.
      id = R.id.iv_interruptor_image;
      ImageView ivInterruptorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivInterruptorImage == null) {
        break missingId;
      }

      return new ItemInterruptorHorizontalBinding((ConstraintLayout) rootView, constraintPlpSmall,
          ivInterruptorImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
