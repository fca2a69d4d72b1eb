/*
 * Holds the views of one rating entry layout whose root is a ConstraintLayout, exposing five child
 * views as final fields. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order. It builds the binding only when all five are found, and the first missing one
 * raises a NullPointerException that names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class SingleRatingPdpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView reviewBobyTv;

  @NonNull
  public final TextView reviewTitle;

  private SingleRatingPdpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTimeTv,
      @NonNull RatingBar ratingBar, @NonNull TextView report, @NonNull TextView reviewBobyTv,
      @NonNull TextView reviewTitle) {
    this.rootView = rootView;
    this.dateTimeTv = dateTimeTv;
    this.ratingBar = ratingBar;
    this.report = report;
    this.reviewBobyTv = reviewBobyTv;
    this.reviewTitle = reviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRatingPdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRatingPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root layout params for that
    // parent. Attaching separately keeps root as the inflated view rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.single_rating_pdp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRatingPdpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block past the return and leaves id at the first missing
    // view. For example, if date_time_tv and ratingBar are found but report is not, id is
    // R.id.report and the last two lookups never run.
    missingId: {
      id = R.id.date_time_tv;
      TextView dateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.review_boby_tv;
      TextView reviewBobyTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewBobyTv == null) {
        break missingId;
      }

      id = R.id.reviewTitle;
      TextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      return new SingleRatingPdpBinding((ConstraintLayout) rootView, dateTimeTv, ratingBar, report,
          reviewBobyTv, reviewTitle);
    }
    // The resource name has the package:type/entry form, so the message ends with something like
    // id/report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
