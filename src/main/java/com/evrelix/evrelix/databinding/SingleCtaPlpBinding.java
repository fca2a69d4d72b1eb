/*
 * Binds the single_cta_plp layout, whose root must be a ConstraintLayout, to three required
 * children: circular_cta_title, cta_plp_tv and iv_cta_image. inflate builds the tree and forwards
 * its root to bind. bind checks the ids in that order and either returns a binding holding all
 * four views or throws a NullPointerException naming the first id it could not find.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class SingleCtaPlpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView circularCtaTitle;

  @NonNull
  public final TextView ctaPlpTv;

  /**
   * Typed as AppCompatImageView, so the view under iv_cta_image in this layout must be that class
   * or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivCtaImage;

  private SingleCtaPlpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView circularCtaTitle, @NonNull TextView ctaPlpTv,
      @NonNull AppCompatImageView ivCtaImage) {
    this.rootView = rootView;
    this.circularCtaTitle = circularCtaTitle;
    this.ctaPlpTv = ctaPlpTv;
    this.ivCtaImage = ivCtaImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleCtaPlpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout params on the layout's root element are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleCtaPlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.single_cta_plp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleCtaPlpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.circular_cta_title;
      TextView circularCtaTitle = ViewBindings.findChildViewById(rootView, id);
      if (circularCtaTitle == null) {
        break missingId;
      }

      id = R.id.cta_plp_tv;
      TextView ctaPlpTv = ViewBindings.findChildViewById(rootView, id);
      if (ctaPlpTv == null) {
        break missingId;
      }

      id = R.id.iv_cta_image;
      AppCompatImageView ivCtaImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCtaImage == null) {
        break missingId;
      }

      // Argument order must follow the constructor; the two TextViews could be swapped without a
      // compile error.
      return new SingleCtaPlpBinding((ConstraintLayout) rootView, circularCtaTitle, ctaPlpTv,
          ivCtaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
