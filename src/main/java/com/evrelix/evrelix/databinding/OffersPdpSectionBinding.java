/*
 * Binds the offers section layout to typed fields for a divider, an arrow icon, a RecyclerView and
 * a text view. Its offersLayout field is the root ConstraintLayout itself, not a child. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves the four children
 * by ID, reuses the root for offersLayout, and throws on the first missing child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class OffersPdpSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider5;

  @NonNull
  public final ImageView offersArrowIv;

  /**
   * Same object as the private rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout offersLayout;

  @NonNull
  public final RecyclerView offersRv;

  @NonNull
  public final TextView offersTxt;

  private OffersPdpSectionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider5,
      @NonNull ImageView offersArrowIv, @NonNull ConstraintLayout offersLayout,
      @NonNull RecyclerView offersRv, @NonNull TextView offersTxt) {
    this.rootView = rootView;
    this.divider5 = divider5;
    this.offersArrowIv = offersArrowIv;
    this.offersLayout = offersLayout;
    this.offersRv = offersRv;
    this.offersTxt = offersTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersPdpSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Needs a non-null parent when attachToParent is true, since addView is called on it. The
   * inflater is told not to attach, so the section root, not the parent, reaches bind.
   */
  @NonNull
  public static OffersPdpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offers_pdp_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersPdpSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first missing child among
    // divider_5, offers_arrow_iv, offersRv and offers_txt.
    missingId: {
      id = R.id.divider_5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.offers_arrow_iv;
      ImageView offersArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (offersArrowIv == null) {
        break missingId;
      }

      // offersLayout is taken by casting the root, with no lookup and no null check. A root that
      // is not a ConstraintLayout throws ClassCastException here, before the remaining children
      // are checked.
      ConstraintLayout offersLayout = (ConstraintLayout) rootView;

      id = R.id.offersRv;
      RecyclerView offersRv = ViewBindings.findChildViewById(rootView, id);
      if (offersRv == null) {
        break missingId;
      }

      id = R.id.offers_txt;
      TextView offersTxt = ViewBindings.findChildViewById(rootView, id);
      if (offersTxt == null) {
        break missingId;
      }

      return new OffersPdpSectionBinding((ConstraintLayout) rootView, divider5, offersArrowIv,
          offersLayout, offersRv, offersTxt);
    }
    // Reached only through a break. It reports the missing ID by resource name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
