/*
 * Binds the viewpager_pdp_section layout to typed references for twenty-one child views and its
 * ConstraintLayout root. The views mix platform widgets with RecyclerViews, a RatingBar, the app's
 * LimitedOfferView and the TabbySnippetWidget from the ai.tabby library. The inflate overloads
 * create the tree and defer to bind, which checks every id in a fixed order and throws
 * NullPointerException naming the first one absent, so no partly filled binding is ever returned.
 * The twenty-one public fields are final and, once the private constructor has run, none is null.
 * Callers use getRoot to add or return the tree.
 */
package com.evrelix.evrelix.databinding;

import ai.tabby.android.ui.TabbySnippetWidget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.ui.LimitedOfferView;

public final class ViewpagerPdpSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, like imageView19, so the lookups for these two ids accept any view class
   * and callers get only View methods.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final RecyclerView dotCarouselIndicatorRv;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final View imageView19;

  /**
   * Holds an app-defined view class, so bind needs the view with id limited_offer_timer to be a
   * LimitedOfferView or a subclass.
   */
  @NonNull
  public final LimitedOfferView limitedOfferTimer;

  @NonNull
  public final RecyclerView pdpImageRecyclerView;

  @NonNull
  public final LinearLayout priceSection;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView showSimilarTv;

  /**
   * Declared with the ai.tabby widget type, so the layout must place that widget, or a subclass,
   * at id tabbySnippetWidget.
   */
  @NonNull
  public final TabbySnippetWidget tabbySnippetWidget;

  @NonNull
  public final TextView textBadge;

  @NonNull
  public final TextView textBrandName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceRange;

  @NonNull
  public final TextView textProductDesc;

  @NonNull
  public final TextView textSale;

  @NonNull
  public final TextView textSalePrice;

  @NonNull
  public final TextView textStandardPrice;

  @NonNull
  public final TextView textStandardPriceRange;

  @NonNull
  public final TextView totalRatingTvPdp;

  @NonNull
  public final RatingBar totalRatingbarPdp;

  /**
   * Private, so instances come only from bind, after all twenty-one lookups returned a view; the
   * arguments are stored unchanged.
   */
  private ViewpagerPdpSectionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull RecyclerView dotCarouselIndicatorRv, @NonNull ImageView imageView18,
      @NonNull View imageView19, @NonNull LimitedOfferView limitedOfferTimer,
      @NonNull RecyclerView pdpImageRecyclerView, @NonNull LinearLayout priceSection,
      @NonNull ImageView shareIcon, @NonNull TextView showSimilarTv,
      @NonNull TabbySnippetWidget tabbySnippetWidget, @NonNull TextView textBadge,
      @NonNull TextView textBrandName, @NonNull TextView textPrice,
      @NonNull TextView textPriceRange, @NonNull TextView textProductDesc,
      @NonNull TextView textSale, @NonNull TextView textSalePrice,
      @NonNull TextView textStandardPrice, @NonNull TextView textStandardPriceRange,
      @NonNull TextView totalRatingTvPdp, @NonNull RatingBar totalRatingbarPdp) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.dotCarouselIndicatorRv = dotCarouselIndicatorRv;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.limitedOfferTimer = limitedOfferTimer;
    this.pdpImageRecyclerView = pdpImageRecyclerView;
    this.priceSection = priceSection;
    this.shareIcon = shareIcon;
    this.showSimilarTv = showSimilarTv;
    this.tabbySnippetWidget = tabbySnippetWidget;
    this.textBadge = textBadge;
    this.textBrandName = textBrandName;
    this.textPrice = textPrice;
    this.textPriceRange = textPriceRange;
    this.textProductDesc = textProductDesc;
    this.textSale = textSale;
    this.textSalePrice = textSalePrice;
    this.textStandardPrice = textStandardPrice;
    this.textStandardPriceRange = textStandardPriceRange;
    this.totalRatingTvPdp = totalRatingTvPdp;
    this.totalRatingbarPdp = totalRatingbarPdp;
  }

  /**
   * Returns the root passed to bind, which for the inflate overloads is the inflated layout root
   * rather than the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching; the returned root
   * is detached and must be added by the caller.
   */
  @NonNull
  public static ViewpagerPdpSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ViewpagerPdpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root. With true the inflater
    // would return parent, which would break the ConstraintLayout cast in bind.
    View root = inflater.inflate(R.layout.viewpager_pdp_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree containing these ids as descendants of rootView, which must itself be a
   * ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ViewpagerPdpSectionBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // Checks run in the order below, so when several views are absent only the earliest is
    // reported. Example: if both share_icon and text_price are missing, id holds R.id.share_icon
    // at the break because that check comes first, and text_price is never looked up.
    missingId: {
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.dot_carousel_indicator_rv;
      // The generic lookup takes its type from this variable, so a view with this id that is not a
      // RecyclerView throws ClassCastException at the assignment instead of reaching the break.
      RecyclerView dotCarouselIndicatorRv = ViewBindings.findChildViewById(rootView, id);
      if (dotCarouselIndicatorRv == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      View imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.limited_offer_timer;
      LimitedOfferView limitedOfferTimer = ViewBindings.findChildViewById(rootView, id);
      if (limitedOfferTimer == null) {
        break missingId;
      }

      id = R.id.pdpImageRecyclerView;
      RecyclerView pdpImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pdpImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.price_section;
      LinearLayout priceSection = ViewBindings.findChildViewById(rootView, id);
      if (priceSection == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.show_similar_tv;
      TextView showSimilarTv = ViewBindings.findChildViewById(rootView, id);
      if (showSimilarTv == null) {
        break missingId;
      }

      id = R.id.tabbySnippetWidget;
      TabbySnippetWidget tabbySnippetWidget = ViewBindings.findChildViewById(rootView, id);
      if (tabbySnippetWidget == null) {
        break missingId;
      }

      id = R.id.text_badge;
      TextView textBadge = ViewBindings.findChildViewById(rootView, id);
      if (textBadge == null) {
        break missingId;
      }

      id = R.id.text_brandName;
      TextView textBrandName = ViewBindings.findChildViewById(rootView, id);
      if (textBrandName == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_price_range;
      TextView textPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (textPriceRange == null) {
        break missingId;
      }

      id = R.id.text_product_desc;
      TextView textProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (textProductDesc == null) {
        break missingId;
      }

      id = R.id.text_sale;
      TextView textSale = ViewBindings.findChildViewById(rootView, id);
      if (textSale == null) {
        break missingId;
      }

      id = R.id.text_sale_price;
      TextView textSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (textSalePrice == null) {
        break missingId;
      }

      id = R.id.text_standard_price;
      TextView textStandardPrice = ViewBindings.findChildViewById(rootView, id);
      if (textStandardPrice == null) {
        break missingId;
      }

      id = R.id.text_standard_price_range;
      TextView textStandardPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (textStandardPriceRange == null) {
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

      return new ViewpagerPdpSectionBinding((ConstraintLayout) rootView, divider1,
          dotCarouselIndicatorRv, imageView18, imageView19, limitedOfferTimer, pdpImageRecyclerView,
          priceSection, shareIcon, showSimilarTv, tabbySnippetWidget, textBadge, textBrandName,
          textPrice, textPriceRange, textProductDesc, textSale, textSalePrice, textStandardPrice,
          textStandardPriceRange, totalRatingTvPdp, totalRatingbarPdp);
    }
    // Turns the numeric id into a name of the form package:id/entry for the message; runs only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
