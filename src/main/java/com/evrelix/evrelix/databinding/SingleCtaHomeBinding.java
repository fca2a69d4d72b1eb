/*
 * Binds the single_cta_home layout: inflate creates the view tree, and bind looks up card_cta_plp
 * and then iv_cta_image below the root. bind throws a NullPointerException with the resource name
 * of the first one missing. The ConstraintLayout root is kept both as rootView and as layoutRoot,
 * so the two fields point to the same view.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class SingleCtaHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCtaPlp;

  @NonNull
  public final ImageView ivCtaImage;

  /**
   * Assigned the root itself in bind, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  private SingleCtaHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardCtaPlp,
      @NonNull ImageView ivCtaImage, @NonNull ConstraintLayout layoutRoot) {
    this.rootView = rootView;
    this.cardCtaPlp = cardCtaPlp;
    this.ivCtaImage = ivCtaImage;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleCtaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleCtaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned root is the inflated layout; when
    // attachToParent is true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.single_cta_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleCtaHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_cta_plp;
      CardView cardCtaPlp = ViewBindings.findChildViewById(rootView, id);
      if (cardCtaPlp == null) {
        break missingId;
      }

      id = R.id.iv_cta_image;
      ImageView ivCtaImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCtaImage == null) {
        break missingId;
      }

      // Taken after both lookups, so a wrong root class shows up as ClassCastException only once
      // both children have been found.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      return new SingleCtaHomeBinding((ConstraintLayout) rootView, cardCtaPlp, ivCtaImage,
          layoutRoot);
    }
    // Converts the id of the first child not found into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
