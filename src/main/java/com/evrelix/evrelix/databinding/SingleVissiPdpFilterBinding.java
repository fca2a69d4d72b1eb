/*
 * Binds a filter entry layout: a ConstraintLayout root holding one TextView, exposed as filteText.
 * The inflate overloads create the layout and pass the root to bind. bind finds the TextView by id
 * and throws a NullPointerException with the id's resource name when it is absent.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class SingleVissiPdpFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filteText;

  private SingleVissiPdpFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filteText) {
    this.rootView = rootView;
    this.filteText = filteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleVissiPdpFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleVissiPdpFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot true would return the parent, so attachment is done by hand to
    // keep root as the inflated layout. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.single_vissi_pdp_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleVissiPdpFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.filte_text;
      TextView filteText = ViewBindings.findChildViewById(rootView, id);
      if (filteText == null) {
        break missingId;
      }

      // Casting assumes the root is a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new SingleVissiPdpFilterBinding((ConstraintLayout) rootView, filteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
