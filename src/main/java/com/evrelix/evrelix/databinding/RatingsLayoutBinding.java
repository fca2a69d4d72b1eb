/*
 * Gives typed access to ratings_layout, a ConstraintLayout with text views, a RatingBar, a
 * Spinner, a RecyclerView, an AppCompatButton, an ImageView, a nested ConstraintLayout and two
 * plain Views. inflate builds the tree, and bind finds each child by id in field order, returning
 * a binding only when all are present. The root appears twice: as rootView behind getRoot and as
 * the public ratingsLayout field, which are the same ConstraintLayout.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class RatingsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so callers get only View methods on it, whatever widget the layout
   * places there.
   */
  @NonNull
  public final View divider5;

  @NonNull
  public final AppCompatButton loadMoreBtn;

  @NonNull
  public final ImageView minOrMaximize;

  @NonNull
  public final ConstraintLayout ratingSubLayout;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout ratingsLayout;

  @NonNull
  public final TextView ratingsReviewTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View ruler;

  @NonNull
  public final Spinner sortBySpinner;

  @NonNull
  public final TextView totalRatingTv;

  @NonNull
  public final RatingBar totalRatingbar;

  @NonNull
  public final TextView totalRatingsReviewsTv;

  private RatingsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View divider5,
      @NonNull AppCompatButton loadMoreBtn, @NonNull ImageView minOrMaximize,
      @NonNull ConstraintLayout ratingSubLayout, @NonNull ConstraintLayout ratingsLayout,
      @NonNull TextView ratingsReviewTv, @NonNull RecyclerView recyclerView, @NonNull View ruler,
      @NonNull Spinner sortBySpinner, @NonNull TextView totalRatingTv,
      @NonNull RatingBar totalRatingbar, @NonNull TextView totalRatingsReviewsTv) {
    this.rootView = rootView;
    this.divider5 = divider5;
    this.loadMoreBtn = loadMoreBtn;
    this.minOrMaximize = minOrMaximize;
    this.ratingSubLayout = ratingSubLayout;
    this.ratingsLayout = ratingsLayout;
    this.ratingsReviewTv = ratingsReviewTv;
    this.recyclerView = recyclerView;
    this.ruler = ruler;
    this.sortBySpinner = sortBySpinner;
    this.totalRatingTv = totalRatingTv;
    this.totalRatingbar = totalRatingbar;
    this.totalRatingsReviewsTv = totalRatingsReviewsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the addView below, and a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.ratings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Ten lookups run in declaration order, and the first null breaks out with id still set to
    // that view's id. For example, a layout missing both load_more_btn and ruler reports
    // load_more_btn.
    missingId: {
      id = R.id.divider_5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.load_more_btn;
      AppCompatButton loadMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreBtn == null) {
        break missingId;
      }

      id = R.id.min_or_maximize;
      ImageView minOrMaximize = ViewBindings.findChildViewById(rootView, id);
      if (minOrMaximize == null) {
        break missingId;
      }

      id = R.id.rating_sub_layout;
      ConstraintLayout ratingSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingSubLayout == null) {
        break missingId;
      }

      // No lookup and no id update here, because the root itself stands in for ratings_layout. If
      // the root is not a ConstraintLayout, this throws ClassCastException after the first four
      // lookups and before any later child is checked.
      ConstraintLayout ratingsLayout = (ConstraintLayout) rootView;

      id = R.id.ratings_review_tv;
      TextView ratingsReviewTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingsReviewTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ruler;
      View ruler = ViewBindings.findChildViewById(rootView, id);
      if (ruler == null) {
        break missingId;
      }

      id = R.id.sortBy_spinner;
      Spinner sortBySpinner = ViewBindings.findChildViewById(rootView, id);
      if (sortBySpinner == null) {
        break missingId;
      }

      id = R.id.total_rating_tv;
      TextView totalRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (totalRatingTv == null) {
        break missingId;
      }

      id = R.id.total_ratingbar;
      RatingBar totalRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (totalRatingbar == null) {
        break missingId;
      }

      id = R.id.total_ratings_reviews_tv;
      TextView totalRatingsReviewsTv = ViewBindings.findChildViewById(rootView, id);
      if (totalRatingsReviewsTv == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through ratingsLayout, as a field; this second
      // cast of the same object cannot fail once the earlier one succeeded.
      return new RatingsLayoutBinding((ConstraintLayout) rootView, divider5, loadMoreBtn,
          minOrMaximize, ratingSubLayout, ratingsLayout, ratingsReviewTv, recyclerView, ruler,
          sortBySpinner, totalRatingTv, totalRatingbar, totalRatingsReviewsTv);
    }
    // getResourceName gives the package:type/name form of whichever id caused the break; for
    // example, the name ends in id/sortBy_spinner when the Spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
