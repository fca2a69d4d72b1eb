/*
 * Binds the order tracker layout and exposes its views as typed fields: four status icons with
 * their labels, three progress bars and four further text views. Callers use either inflate
 * overload, or call bind on a view they already inflated. bind casts the root to ConstraintLayout,
 * fetches the fifteen other children by id in order, and builds the binding only when all of them
 * exist.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class OrderTrackerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintOrderTrackerLayout;

  @NonNull
  public final ImageView deliveredIv;

  @NonNull
  public final TextView deliveredTv;

  @NonNull
  public final ImageView dispatchedIv;

  @NonNull
  public final TextView dispatchedTv;

  @NonNull
  public final ImageView orderedIv;

  @NonNull
  public final TextView orderedTv;

  @NonNull
  public final ImageView processingIv;

  @NonNull
  public final TextView processingTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Private, and bind is the only caller. Most parameters share the types ImageView, TextView or
   * ProgressBar, so their order must stay in step with the argument list in bind.
   */
  private OrderTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintOrderTrackerLayout, @NonNull ImageView deliveredIv,
      @NonNull TextView deliveredTv, @NonNull ImageView dispatchedIv,
      @NonNull TextView dispatchedTv, @NonNull ImageView orderedIv, @NonNull TextView orderedTv,
      @NonNull ImageView processingIv, @NonNull TextView processingTv,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBar1,
      @NonNull ProgressBar progressBar2, @NonNull TextView textView, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.constraintOrderTrackerLayout = constraintOrderTrackerLayout;
    this.deliveredIv = deliveredIv;
    this.deliveredTv = deliveredTv;
    this.dispatchedIv = dispatchedIv;
    this.dispatchedTv = dispatchedTv;
    this.orderedIv = orderedIv;
    this.orderedTv = orderedTv;
    this.processingIv = processingIv;
    this.processingTv = processingTv;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the tracker comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into parent with attachToRoot false gives layout params suited to that parent,
    // while the returned view stays the tracker root itself.
    View root = inflater.inflate(R.layout.order_tracker, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTrackerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from any check leaves this block with id set to the lookup that failed.
    missingId: {
      // The cast happens before any lookup, so a root of another type fails at once with a
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout constraintOrderTrackerLayout = (ConstraintLayout) rootView;

      id = R.id.deliveredIv;
      ImageView deliveredIv = ViewBindings.findChildViewById(rootView, id);
      if (deliveredIv == null) {
        break missingId;
      }

      id = R.id.deliveredTv;
      TextView deliveredTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveredTv == null) {
        break missingId;
      }

      id = R.id.dispatchedIv;
      ImageView dispatchedIv = ViewBindings.findChildViewById(rootView, id);
      if (dispatchedIv == null) {
        break missingId;
      }

      id = R.id.dispatchedTv;
      TextView dispatchedTv = ViewBindings.findChildViewById(rootView, id);
      if (dispatchedTv == null) {
        break missingId;
      }

      id = R.id.orderedIv;
      ImageView orderedIv = ViewBindings.findChildViewById(rootView, id);
      if (orderedIv == null) {
        break missingId;
      }

      id = R.id.orderedTv;
      TextView orderedTv = ViewBindings.findChildViewById(rootView, id);
      if (orderedTv == null) {
        break missingId;
      }

      id = R.id.processingIv;
      ImageView processingIv = ViewBindings.findChildViewById(rootView, id);
      if (processingIv == null) {
        break missingId;
      }

      id = R.id.processingTv;
      TextView processingTv = ViewBindings.findChildViewById(rootView, id);
      if (processingTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Each of the three progress bars is required. Removing any one of them from the layout
      // makes bind fail, even if every status view is present.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The first and second arguments both come from rootView, so getRoot and
      // constraintOrderTrackerLayout return the same view.
      return new OrderTrackerBinding((ConstraintLayout) rootView, constraintOrderTrackerLayout,
          deliveredIv, deliveredTv, dispatchedIv, dispatchedTv, orderedIv, orderedTv, processingIv,
          processingTv, progressBar, progressBar1, progressBar2, textView, textView1, textView2,
          textView3);
    }
    // getResourceName turns the numeric id kept from the failed lookup into its full resource
    // name. For example, if textView2 is absent while textView3 exists, the message names
    // textView2, because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding can escape: the method either returns a complete object or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
