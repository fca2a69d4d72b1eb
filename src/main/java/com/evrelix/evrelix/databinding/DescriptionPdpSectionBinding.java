/*
 * Wraps the description_pdp_section layout, exposing its arrow and image views, a nested layout,
 * two text views, a divider and the root itself as typed fields. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up six children in order and throws a
 * NullPointerException naming the first absent one. It reuses the root as one more field and
 * builds the instance only when nothing is missing.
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

public final class DescriptionPdpSectionBinding implements ViewBinding {
  /**
   * The root as a ConstraintLayout. The descriptionLayout field refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView descArrow;

  @NonNull
  public final ImageView descIv;

  @NonNull
  public final ConstraintLayout descIvTvLayout;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView descTxt;

  @NonNull
  public final ConstraintLayout descriptionLayout;

  @NonNull
  public final View divider5;

  private DescriptionPdpSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView descArrow, @NonNull ImageView descIv,
      @NonNull ConstraintLayout descIvTvLayout, @NonNull TextView descTv, @NonNull TextView descTxt,
      @NonNull ConstraintLayout descriptionLayout, @NonNull View divider5) {
    this.rootView = rootView;
    this.descArrow = descArrow;
    this.descIv = descIv;
    this.descIvTvLayout = descIvTvLayout;
    this.descTv = descTv;
    this.descTxt = descTxt;
    this.descriptionLayout = descriptionLayout;
    this.divider5 = divider5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionPdpSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot generate layout params, so the root's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescriptionPdpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The addView below does, and calls it on parent, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.description_pdp_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescriptionPdpSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every lookup failure breaks out of this block. The only normal exit is the return after the
    // last lookup.
    missingId: {
      id = R.id.desc_arrow;
      ImageView descArrow = ViewBindings.findChildViewById(rootView, id);
      if (descArrow == null) {
        break missingId;
      }

      id = R.id.desc_iv;
      ImageView descIv = ViewBindings.findChildViewById(rootView, id);
      if (descIv == null) {
        break missingId;
      }

      id = R.id.desc_iv_tv_layout;
      ConstraintLayout descIvTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (descIvTvLayout == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.desc_txt;
      TextView descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      // The root itself stands as descriptionLayout because child lookups search only below the
      // root. No id is recorded here because a cast cannot return null; a non-ConstraintLayout
      // root throws ClassCastException instead.
      ConstraintLayout descriptionLayout = (ConstraintLayout) rootView;

      id = R.id.divider_5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      // rootView and descriptionLayout are passed as the same view, so getRoot() and
      // descriptionLayout refer to one object.
      return new DescriptionPdpSectionBinding((ConstraintLayout) rootView, descArrow, descIv,
          descIvTvLayout, descTv, descTxt, descriptionLayout, divider5);
    }
    // Example: with every view present except divider_5, the earlier lookups succeed and the root
    // cast passes. id is then R.id.divider_5, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
