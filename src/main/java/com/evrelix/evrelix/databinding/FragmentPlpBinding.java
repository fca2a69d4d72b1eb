/*
 * Binds the fragment_plp layout to typed references for sixteen required children of its root
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate methods, both
 * of which end in bind, or pass an already inflated root straight to bind. bind looks up each
 * child by id in a fixed order and builds the object only once every lookup succeeds; otherwise it
 * throws, naming the first missing id. The view_underline_title view is wrapped in its own
 * LayoutUnderlineTitleViewBinding, so its children are reached through that object rather than
 * through fields here.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.ui.LimitedOfferView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentPlpBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and handed out only through getRoot; every
   * public field below was found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout clearAndShowMoreLayout;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final LinearLayout filterView;

  @NonNull
  public final LimitedOfferView limitedOffer;

  @NonNull
  public final LinearLayout linearPlaceholder;

  @NonNull
  public final ProgressBar progressBarLoadMore;

  @NonNull
  public final RecyclerView recyclerPlp;

  @NonNull
  public final RecyclerView recyclerPlpCta;

  @NonNull
  public final TextView showMoreFilters;

  @NonNull
  public final TextView textErrorMsg;

  @NonNull
  public final TextView textRefine;

  @NonNull
  public final TextView textTotalProducts;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Holds a binding for a nested layout rather than a view; bind builds it from the view found
   * under view_underline_title.
   */
  @NonNull
  public final LayoutUnderlineTitleViewBinding viewUnderlineTitle;

  @NonNull
  public final ViewPager viewpagerPromotionStrip;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentPlpBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout clearAndShowMoreLayout, @NonNull TextView clearText,
      @NonNull LinearLayout filterView, @NonNull LimitedOfferView limitedOffer,
      @NonNull LinearLayout linearPlaceholder, @NonNull ProgressBar progressBarLoadMore,
      @NonNull RecyclerView recyclerPlp, @NonNull RecyclerView recyclerPlpCta,
      @NonNull TextView showMoreFilters, @NonNull TextView textErrorMsg,
      @NonNull TextView textRefine, @NonNull TextView textTotalProducts,
      @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull LayoutUnderlineTitleViewBinding viewUnderlineTitle,
      @NonNull ViewPager viewpagerPromotionStrip) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clearAndShowMoreLayout = clearAndShowMoreLayout;
    this.clearText = clearText;
    this.filterView = filterView;
    this.limitedOffer = limitedOffer;
    this.linearPlaceholder = linearPlaceholder;
    this.progressBarLoadMore = progressBarLoadMore;
    this.recyclerPlp = recyclerPlp;
    this.recyclerPlpCta = recyclerPlpCta;
    this.showMoreFilters = showMoreFilters;
    this.textErrorMsg = textErrorMsg;
    this.textRefine = textRefine;
    this.textTotalProducts = textTotalProducts;
    this.toolbarLayout = toolbarLayout;
    this.viewUnderlineTitle = viewUnderlineTitle;
    this.viewpagerPromotionStrip = viewpagerPromotionStrip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, the root's layout params from the
   * layout file are not applied.
   */
  @NonNull
  public static FragmentPlpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that LayoutInflater returns the layout's own root
    // instead of parent, while parent is still used to build the root's layout params; any
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_plp, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in this fixed order, so when several are missing only the earliest is
      // reported; for example, with both app_bar and clear_text absent, the message names app_bar.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clearAndShowMoreLayout;
      LinearLayout clearAndShowMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearAndShowMoreLayout == null) {
        break missingId;
      }

      id = R.id.clear_text;
      TextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.filterView;
      LinearLayout filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.limited_offer;
      LimitedOfferView limitedOffer = ViewBindings.findChildViewById(rootView, id);
      if (limitedOffer == null) {
        break missingId;
      }

      id = R.id.linear_placeholder;
      LinearLayout linearPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (linearPlaceholder == null) {
        break missingId;
      }

      id = R.id.progressBar_loadMore;
      ProgressBar progressBarLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadMore == null) {
        break missingId;
      }

      id = R.id.recycler_plp;
      RecyclerView recyclerPlp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlp == null) {
        break missingId;
      }

      id = R.id.recycler_plp_cta;
      RecyclerView recyclerPlpCta = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlpCta == null) {
        break missingId;
      }

      id = R.id.showMoreFilters;
      TextView showMoreFilters = ViewBindings.findChildViewById(rootView, id);
      if (showMoreFilters == null) {
        break missingId;
      }

      id = R.id.text_error_msg;
      TextView textErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMsg == null) {
        break missingId;
      }

      id = R.id.text_refine;
      TextView textRefine = ViewBindings.findChildViewById(rootView, id);
      if (textRefine == null) {
        break missingId;
      }

      id = R.id.text_total_products;
      TextView textTotalProducts = ViewBindings.findChildViewById(rootView, id);
      if (textTotalProducts == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Must be a CollapsingToolbarLayout, since the result is assigned to that type;
      // FragmentPlpNewBinding reads the same toolbar_layout id as a LinearLayout, so each layout
      // has to supply the type its own binding expects or the assignment throws
      // ClassCastException.
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.view_underline_title;
      // Looked up as a plain View because only its presence is checked here; its own children are
      // resolved by LayoutUnderlineTitleViewBinding.bind on the next line.
      View viewUnderlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderlineTitle == null) {
        break missingId;
      }
      LayoutUnderlineTitleViewBinding binding_viewUnderlineTitle = LayoutUnderlineTitleViewBinding.bind(viewUnderlineTitle);

      id = R.id.viewpager_promotion_strip;
      ViewPager viewpagerPromotionStrip = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPromotionStrip == null) {
        break missingId;
      }

      // The cast requires the root of fragment_plp to be a ConstraintLayout; a root of any other
      // type fails here with ClassCastException, after all the child lookups have passed.
      return new FragmentPlpBinding((ConstraintLayout) rootView, appBar, clearAndShowMoreLayout,
          clearText, filterView, limitedOffer, linearPlaceholder, progressBarLoadMore,
          recyclerPlp, recyclerPlpCta, showMoreFilters, textErrorMsg, textRefine,
          textTotalProducts, toolbarLayout, binding_viewUnderlineTitle, viewpagerPromotionStrip);
    }
    // Reached only through a break, so id still holds the last id tried, which is the missing one;
    // getResourceName expands it into a full name such as com.evrelix.evrelix:id/text_refine for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
