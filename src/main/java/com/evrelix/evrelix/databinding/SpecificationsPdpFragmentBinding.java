/*
 * Binds the specifications_pdp_fragment layout, exposing its ConstraintLayout root and one
 * required child, offersLayout. inflate creates the layout and always goes through bind. bind
 * looks up offers_layout and either builds the binding or throws a NullPointerException carrying
 * that resource name.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class SpecificationsPdpFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout offersLayout;

  private SpecificationsPdpFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout offersLayout) {
    this.rootView = rootView;
    this.offersLayout = offersLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecificationsPdpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecificationsPdpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching happens separately, so bind receives the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.specifications_pdp_fragment, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecificationsPdpFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, offers_layout is the only id that can reach the throw below.
    missingId: {
      id = R.id.offers_layout;
      ConstraintLayout offersLayout = ViewBindings.findChildViewById(rootView, id);
      if (offersLayout == null) {
        break missingId;
      }

      // The root is cast only here, so a root of the wrong type fails after offers_layout has been
      // found.
      return new SpecificationsPdpFragmentBinding((ConstraintLayout) rootView, offersLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
