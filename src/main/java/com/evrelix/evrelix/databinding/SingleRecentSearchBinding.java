/*
 * Binds the recent search row layout, whose ConstraintLayout root holds an ImageView and a
 * TextView exposed as final fields. inflate creates the layout and hands its root to bind. bind
 * requires both children by id, image first, and fails with a NullPointerException naming the
 * first one absent.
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

public final class SingleRecentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeRecentIv;

  @NonNull
  public final TextView searchRecentResultTv;

  private SingleRecentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeRecentIv, @NonNull TextView searchRecentResultTv) {
    this.rootView = rootView;
    this.closeRecentIv = closeRecentIv;
    this.searchRecentResultTv = searchRecentResultTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_recent_search_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRecentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so if close_recent_iv and search_recent_result_tv are both
    // absent, only close_recent_iv is reported.
    missingId: {
      id = R.id.close_recent_iv;
      ImageView closeRecentIv = ViewBindings.findChildViewById(rootView, id);
      if (closeRecentIv == null) {
        break missingId;
      }

      id = R.id.search_recent_result_tv;
      TextView searchRecentResultTv = ViewBindings.findChildViewById(rootView, id);
      if (searchRecentResultTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new SingleRecentSearchBinding((ConstraintLayout) rootView, closeRecentIv,
          searchRecentResultTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
