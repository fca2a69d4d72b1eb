/*
 * Gives typed, non-null references to the views of the fragment_new_pdp layout, so callers reach
 * each widget or included section without their own id lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind resolves each required child id in a fixed order,
 * wraps the included sections in their own binding types, and passes everything to the private
 * constructor. If any id cannot be found, bind throws instead of returning a partly filled object,
 * so every public field of a returned instance is non-null. An instance only holds references and
 * does no further inflating or attaching after construction.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * exactly once there.
 */
public final class FragmentNewPdpBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; it is the very same
   * object stored in pdpLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final AppCompatButton buttonAddToBag;

  /**
   * Included sections are stored as their section binding objects rather than as raw views, so
   * code reaches their children through these wrappers.
   */
  @NonNull
  public final DeliveryPdpSectionBinding deliverySection;

  @NonNull
  public final DescriptionPdpSectionBinding descriptionSection;

  @NonNull
  public final View dividerNewRecomRv;

  @NonNull
  public final View dividerOldRecom;

  @NonNull
  public final GalleryBottomPdpSectionBinding gallerySection;

  @NonNull
  public final HighlightsSpecsPdpSectionBinding highlightsAndSpecs;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView newRecommendationRv;

  @NonNull
  public final OffersPdpSectionBinding offerSection;

  @NonNull
  public final RecyclerView oldRecommendationRv;

  /**
   * Not found by id: bind fills it by casting the root view itself, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout pdpLayout;

  @NonNull
  public final ConstraintLayout qtyLeftLayout;

  @NonNull
  public final TextView qtyTv;

  @NonNull
  public final RatingsLayoutBinding ratingBar;

  @NonNull
  public final RecyclerView recentlyViewedRv;

  @NonNull
  public final RecyclerView rvVue;

  @NonNull
  public final SizePdpSectionBinding sizeLayout;

  @NonNull
  public final ViewpagerPdpSectionBinding viewpagerSection;

  @NonNull
  public final ImageView wishListIcon;

  /**
   * Stores each argument unchanged. The order must match the call at the end of bind, which passes
   * 25 values by position; several share a type (four RecyclerViews, two ImageViews, two
   * LinearLayouts, three ConstraintLayouts), so swapping two of them would still compile but wire
   * the wrong views.
   */
  private FragmentNewPdpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar bottomProgress, @NonNull AppCompatButton buttonAddToBag,
      @NonNull DeliveryPdpSectionBinding deliverySection,
      @NonNull DescriptionPdpSectionBinding descriptionSection,
      @NonNull View dividerNewRecomRv, @NonNull View dividerOldRecom,
      @NonNull GalleryBottomPdpSectionBinding gallerySection,
      @NonNull HighlightsSpecsPdpSectionBinding highlightsAndSpecs,
      @NonNull ImageView imageView22, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout linearLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView newRecommendationRv, @NonNull OffersPdpSectionBinding offerSection,
      @NonNull RecyclerView oldRecommendationRv, @NonNull ConstraintLayout pdpLayout,
      @NonNull ConstraintLayout qtyLeftLayout, @NonNull TextView qtyTv,
      @NonNull RatingsLayoutBinding ratingBar, @NonNull RecyclerView recentlyViewedRv,
      @NonNull RecyclerView rvVue, @NonNull SizePdpSectionBinding sizeLayout,
      @NonNull ViewpagerPdpSectionBinding viewpagerSection, @NonNull ImageView wishListIcon) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.buttonAddToBag = buttonAddToBag;
    this.deliverySection = deliverySection;
    this.descriptionSection = descriptionSection;
    this.dividerNewRecomRv = dividerNewRecomRv;
    this.dividerOldRecom = dividerOldRecom;
    this.gallerySection = gallerySection;
    this.highlightsAndSpecs = highlightsAndSpecs;
    this.imageView22 = imageView22;
    this.layoutBottom = layoutBottom;
    this.linearLayout = linearLayout;
    this.nestedScrollView = nestedScrollView;
    this.newRecommendationRv = newRecommendationRv;
    this.offerSection = offerSection;
    this.oldRecommendationRv = oldRecommendationRv;
    this.pdpLayout = pdpLayout;
    this.qtyLeftLayout = qtyLeftLayout;
    this.qtyTv = qtyTv;
    this.ratingBar = ratingBar;
    this.recentlyViewedRv = recentlyViewedRv;
    this.rvVue = rvVue;
    this.sizeLayout = sizeLayout;
    this.viewpagerSection = viewpagerSection;
    this.wishListIcon = wishListIcon;
  }

  /**
   * Returns the layout root typed as ConstraintLayout, narrowing the View type that
   * ViewBinding.getRoot declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no parent
   * to build layout params from, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentNewPdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to LayoutInflater.inflate only so the root's layout params are built from it;
   * attachToRoot is false so the call returns the inflated root rather than the parent, which bind
   * needs. When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentNewPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_pdp, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent; bind still receives the inflated root, not
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_new_pdp view tree and a ConstraintLayout; the casts
   * below throw ClassCastException otherwise.
   */
  @NonNull
  public static FragmentNewPdpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id holding exactly the id that failed;
    // only the first missing id is reported and later ids are never searched.
    missingId: {
      id = R.id.bottom_progress;
      // findChildViewById looks for the id among the children of rootView and yields null when
      // none matches; its generic return is assigned straight to the widget type, so a view of
      // another class fails at this assignment.
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.button_add_to_bag;
      AppCompatButton buttonAddToBag = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToBag == null) {
        break missingId;
      }

      id = R.id.deliverySection;
      // An included section is found as a plain View and then wrapped by its section binding's
      // bind, so that section's own lookups run at this point, before the remaining ids of this
      // layout are checked.
      View deliverySection = ViewBindings.findChildViewById(rootView, id);
      if (deliverySection == null) {
        break missingId;
      }
      DeliveryPdpSectionBinding binding_deliverySection = DeliveryPdpSectionBinding.bind(deliverySection);

      id = R.id.descriptionSection;
      View descriptionSection = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSection == null) {
        break missingId;
      }
      DescriptionPdpSectionBinding binding_descriptionSection = DescriptionPdpSectionBinding.bind(descriptionSection);

      id = R.id.divider_new_recom_rv;
      View dividerNewRecomRv = ViewBindings.findChildViewById(rootView, id);
      if (dividerNewRecomRv == null) {
        break missingId;
      }

      id = R.id.divider_old_recom;
      View dividerOldRecom = ViewBindings.findChildViewById(rootView, id);
      if (dividerOldRecom == null) {
        break missingId;
      }

      id = R.id.gallery_section;
      View gallerySection = ViewBindings.findChildViewById(rootView, id);
      if (gallerySection == null) {
        break missingId;
      }
      GalleryBottomPdpSectionBinding binding_gallerySection = GalleryBottomPdpSectionBinding.bind(gallerySection);

      id = R.id.highlights_and_specs;
      View highlightsAndSpecs = ViewBindings.findChildViewById(rootView, id);
      if (highlightsAndSpecs == null) {
        break missingId;
      }
      HighlightsSpecsPdpSectionBinding binding_highlightsAndSpecs = HighlightsSpecsPdpSectionBinding.bind(highlightsAndSpecs);

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.new_recommendation_rv;
      RecyclerView newRecommendationRv = ViewBindings.findChildViewById(rootView, id);
      if (newRecommendationRv == null) {
        break missingId;
      }

      id = R.id.offerSection;
      View offerSection = ViewBindings.findChildViewById(rootView, id);
      if (offerSection == null) {
        break missingId;
      }
      OffersPdpSectionBinding binding_offerSection = OffersPdpSectionBinding.bind(offerSection);

      id = R.id.old_recommendation_rv;
      RecyclerView oldRecommendationRv = ViewBindings.findChildViewById(rootView, id);
      if (oldRecommendationRv == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing; this cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout pdpLayout = (ConstraintLayout) rootView;

      id = R.id.qty_left_layout;
      ConstraintLayout qtyLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (qtyLeftLayout == null) {
        break missingId;
      }

      id = R.id.qty_tv;
      TextView qtyTv = ViewBindings.findChildViewById(rootView, id);
      if (qtyTv == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      View ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }
      RatingsLayoutBinding binding_ratingBar = RatingsLayoutBinding.bind(ratingBar);

      id = R.id.recently_viewed_rv;
      RecyclerView recentlyViewedRv = ViewBindings.findChildViewById(rootView, id);
      if (recentlyViewedRv == null) {
        break missingId;
      }

      id = R.id.rv_vue;
      RecyclerView rvVue = ViewBindings.findChildViewById(rootView, id);
      if (rvVue == null) {
        break missingId;
      }

      id = R.id.sizeLayout;
      View sizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeLayout == null) {
        break missingId;
      }
      SizePdpSectionBinding binding_sizeLayout = SizePdpSectionBinding.bind(sizeLayout);

      id = R.id.viewpager_section;
      View viewpagerSection = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSection == null) {
        break missingId;
      }
      ViewpagerPdpSectionBinding binding_viewpagerSection = ViewpagerPdpSectionBinding.bind(viewpagerSection);

      id = R.id.wishListIcon;
      ImageView wishListIcon = ViewBindings.findChildViewById(rootView, id);
      if (wishListIcon == null) {
        break missingId;
      }

      // Only the binding_ wrappers are kept for sections, not the raw section views found above;
      // the root is cast a second time for the private rootView field.
      return new FragmentNewPdpBinding((ConstraintLayout) rootView, bottomProgress, buttonAddToBag,
          binding_deliverySection, binding_descriptionSection, dividerNewRecomRv, dividerOldRecom,
          binding_gallerySection, binding_highlightsAndSpecs, imageView22, layoutBottom,
          linearLayout, nestedScrollView, newRecommendationRv, binding_offerSection,
          oldRecommendationRv, pdpLayout, qtyLeftLayout, qtyTv, binding_ratingBar,
          recentlyViewedRv, rvVue, binding_sizeLayout, binding_viewpagerSection, wishListIcon);
    }
    // Reached only through a break. getResourceName turns the failing id into package:type/entry
    // form, so if qty_tv is absent the message ends in id/qty_tv after its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception instead of a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
