/*
 * Gives typed access to ratings_pdp_section, a ConstraintLayout with a RecyclerView, three
 * TextViews, a RatingBar and a plain View, each exposed as a typed field. The single-argument
 * inflate passes no parent, and the three-argument one can add the root to a parent. Both end in
 * bind, which finds the six children by id in order and throws naming the first one that is
 * absent.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class RatingsPdpSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView totalRatingTvPdp;

  @NonNull
  public final RatingBar totalRatingbarPdp;

  /**
   * Held as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View view4;

  private RatingsPdpSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView3, @NonNull TextView textView45,
      @NonNull TextView textView46, @NonNull TextView totalRatingTvPdp,
      @NonNull RatingBar totalRatingbarPdp, @NonNull View view4) {
    this.rootView = rootView;
    this.recyclerView3 = recyclerView3;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.totalRatingTvPdp = totalRatingTvPdp;
    this.totalRatingbarPdp = totalRatingbarPdp;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingsPdpSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingsPdpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the explicit addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ratings_pdp_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingsPdpSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Six lookups run from recyclerView3 to view4. A layout that lacks both textView46 and view4
    // breaks at textView46, so only that name reaches the message.
    missingId: {
      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.total_rating_tv_pdp;
      TextView totalRatingTvPdp = ViewBindings.findChildViewById(rootView, id);
      if (totalRatingTvPdp == null) {
        break missingId;
      }

      id = R.id.total_ratingbar_pdp;
      RatingBar totalRatingbarPdp = ViewBindings.findChildViewById(rootView, id);
      if (totalRatingbarPdp == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all six children were found; a root other than a ConstraintLayout still
      // throws ClassCastException here.
      return new RatingsPdpSectionBinding((ConstraintLayout) rootView, recyclerView3, textView45,
          textView46, totalRatingTvPdp, totalRatingbarPdp, view4);
    }
    // The return inside the labelled block skips this code, so it runs only after a break, with id
    // naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
