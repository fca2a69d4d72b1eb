/*
 * Wraps the home_design_cat_10 layout, a ConstraintLayout root holding one LimitedOfferView from
 * this app's ui package. Both inflate overloads lead to bind, which returns a holder only when
 * limited_offer is found below the root.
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
import com.evrelix.evrelix.ui.LimitedOfferView;

public final class HomeDesignCat10Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LimitedOfferView limitedOffer;

  private HomeDesignCat10Binding(@NonNull ConstraintLayout rootView,
      @NonNull LimitedOfferView limitedOffer) {
    this.rootView = rootView;
    this.limitedOffer = limitedOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDesignCat10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDesignCat10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is unattached, followed by an optional addView. Passing attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.home_design_cat_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDesignCat10Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // With a single lookup, any missing-ID message names limited_offer. A view with that ID that
      // is not a LimitedOfferView fails with ClassCastException instead.
      id = R.id.limited_offer;
      LimitedOfferView limitedOffer = ViewBindings.findChildViewById(rootView, id);
      if (limitedOffer == null) {
        break missingId;
      }

      // The root cast runs only after the child is found and throws ClassCastException for a
      // non-ConstraintLayout root.
      return new HomeDesignCat10Binding((ConstraintLayout) rootView, limitedOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
