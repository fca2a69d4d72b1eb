/*
 * Binds the exoplayback_control_view layout, a ConstraintLayout root, to its single playIv
 * ImageView. inflate builds the tree and passes the root to bind. bind throws a
 * NullPointerException naming playIv when that view is absent and otherwise returns the binding.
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

public final class ExoplaybackControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding sets no listener or image on this view; both are left to its users.
   */
  @NonNull
  public final ImageView playIv;

  private ExoplaybackControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView playIv) {
    this.rootView = rootView;
    this.playIv = playIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoplaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoplaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated ConstraintLayout; attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.exoplayback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoplaybackControlViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.playIv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows the lookup, so a root of another class fails with
      // ClassCastException rather than with the missing-view message.
      return new ExoplaybackControlViewBinding((ConstraintLayout) rootView, playIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
