/*
 * Gives typed access to every required child view of the custom_shop_details_view layout, so
 * callers read fields instead of searching the view tree. Both inflate overloads build the tree
 * and pass it to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only after every lookup has succeeded, so a binding object exists only for a
 * complete tree. The first child that cannot be found stops the lookups, and bind throws an
 * exception carrying that id's resource name. All fields are final, so a binding stays tied to the
 * one tree it was built from.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.utils.ShiftIndicator;

public final class CustomShopDetailsViewBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, and getRoot returns it. bind casts the root to
   * ConstraintLayout, so the layout must use that type at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageWish;

  @NonNull
  public final View overlayGreyout;

  /**
   * A Barrier is a ConstraintLayout helper view. It is still looked up and required like the
   * visible children, so deleting it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier priceBarrier;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView ratingIv;

  @NonNull
  public final ConstraintLayout ratingLayout;

  @NonNull
  public final TextView ratingTv;

  @NonNull
  public final ConstraintLayout shadesLayout;

  @NonNull
  public final ImageView swatchIv1;

  @NonNull
  public final ImageView swatchIv2;

  @NonNull
  public final ImageView swatchIv3;

  @NonNull
  public final ConstraintLayout swatchesLayout;

  @NonNull
  public final TextView textBadge;

  @NonNull
  public final TextView textHomeFsDescription;

  @NonNull
  public final TextView textHomeFsTitle;

  @NonNull
  public final TextView textPercentage;

  @NonNull
  public final TextView textRange;

  @NonNull
  public final TextView textSalePrice;

  @NonNull
  public final TextView textSoldout;

  @NonNull
  public final TextView textStandardPrice;

  @NonNull
  public final TextView textSwatchCount;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * This field uses the app's own ShiftIndicator type. The generic lookup result is cast to that
   * type on assignment, so a view of another class carrying this id makes bind fail with a
   * ClassCastException instead of returning null.
   */
  @NonNull
  public final ShiftIndicator viewPagerIndicator;

  @NonNull
  public final ImageView wishlistIcn;

  private CustomShopDetailsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageWish,
      @NonNull View overlayGreyout, @NonNull Barrier priceBarrier, @NonNull RatingBar ratingBar,
      @NonNull ImageView ratingIv, @NonNull ConstraintLayout ratingLayout,
      @NonNull TextView ratingTv, @NonNull ConstraintLayout shadesLayout,
      @NonNull ImageView swatchIv1, @NonNull ImageView swatchIv2, @NonNull ImageView swatchIv3,
      @NonNull ConstraintLayout swatchesLayout, @NonNull TextView textBadge,
      @NonNull TextView textHomeFsDescription, @NonNull TextView textHomeFsTitle,
      @NonNull TextView textPercentage, @NonNull TextView textRange, @NonNull TextView textSalePrice,
      @NonNull TextView textSoldout, @NonNull TextView textStandardPrice,
      @NonNull TextView textSwatchCount, @NonNull TextView textView3, @NonNull ViewPager2 viewPager,
      @NonNull ShiftIndicator viewPagerIndicator, @NonNull ImageView wishlistIcn) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageWish = imageWish;
    this.overlayGreyout = overlayGreyout;
    this.priceBarrier = priceBarrier;
    this.ratingBar = ratingBar;
    this.ratingIv = ratingIv;
    this.ratingLayout = ratingLayout;
    this.ratingTv = ratingTv;
    this.shadesLayout = shadesLayout;
    this.swatchIv1 = swatchIv1;
    this.swatchIv2 = swatchIv2;
    this.swatchIv3 = swatchIv3;
    this.swatchesLayout = swatchesLayout;
    this.textBadge = textBadge;
    this.textHomeFsDescription = textHomeFsDescription;
    this.textHomeFsTitle = textHomeFsTitle;
    this.textPercentage = textPercentage;
    this.textRange = textRange;
    this.textSalePrice = textSalePrice;
    this.textSoldout = textSoldout;
    this.textStandardPrice = textStandardPrice;
    this.textSwatchCount = textSwatchCount;
    this.textView3 = textView3;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
    this.wishlistIcn = wishlistIcn;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout rather than plain View, so
   * callers can use it without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from. The root's layout_
   * attributes in the XML therefore take no effect until the view is added to a container.
   */
  @NonNull
  public static CustomShopDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomShopDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root itself rather than
    // the parent, while a non-null parent still supplies matching LayoutParams. Attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.custom_shop_details_view, parent, false);
    // Passing true with a null parent fails here with a NullPointerException, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also be called directly on a tree that was inflated elsewhere. It checks the children
   * only and does not inflate anything itself.
   */
  @NonNull
  public static CustomShopDetailsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the failed lookup and falls through to the
    // throw below. The only normal way out is the return at its end, so reaching the code after
    // the block always means a view was missing.
    missingId: {
      // The lookup order decides which id gets reported. If both imageView2 and image_wish are
      // absent, the message names imageView2, because the first null ends the search.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.image_wish;
      ImageView imageWish = ViewBindings.findChildViewById(rootView, id);
      if (imageWish == null) {
        break missingId;
      }

      id = R.id.overlay_greyout;
      View overlayGreyout = ViewBindings.findChildViewById(rootView, id);
      if (overlayGreyout == null) {
        break missingId;
      }

      id = R.id.priceBarrier;
      Barrier priceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceBarrier == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_iv;
      ImageView ratingIv = ViewBindings.findChildViewById(rootView, id);
      if (ratingIv == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      ConstraintLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.rating_tv;
      TextView ratingTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv == null) {
        break missingId;
      }

      id = R.id.shadesLayout;
      ConstraintLayout shadesLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadesLayout == null) {
        break missingId;
      }

      id = R.id.swatch_iv_1;
      ImageView swatchIv1 = ViewBindings.findChildViewById(rootView, id);
      if (swatchIv1 == null) {
        break missingId;
      }

      id = R.id.swatch_iv_2;
      ImageView swatchIv2 = ViewBindings.findChildViewById(rootView, id);
      if (swatchIv2 == null) {
        break missingId;
      }

      id = R.id.swatch_iv_3;
      ImageView swatchIv3 = ViewBindings.findChildViewById(rootView, id);
      if (swatchIv3 == null) {
        break missingId;
      }

      id = R.id.swatchesLayout;
      ConstraintLayout swatchesLayout = ViewBindings.findChildViewById(rootView, id);
      if (swatchesLayout == null) {
        break missingId;
      }

      id = R.id.text_badge;
      TextView textBadge = ViewBindings.findChildViewById(rootView, id);
      if (textBadge == null) {
        break missingId;
      }

      id = R.id.text_home_fs_description;
      TextView textHomeFsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textHomeFsDescription == null) {
        break missingId;
      }

      id = R.id.text_home_fs_title;
      TextView textHomeFsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHomeFsTitle == null) {
        break missingId;
      }

      id = R.id.text_percentage;
      TextView textPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textPercentage == null) {
        break missingId;
      }

      id = R.id.text_range;
      TextView textRange = ViewBindings.findChildViewById(rootView, id);
      if (textRange == null) {
        break missingId;
      }

      id = R.id.text_sale_price;
      TextView textSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (textSalePrice == null) {
        break missingId;
      }

      id = R.id.text_soldout;
      TextView textSoldout = ViewBindings.findChildViewById(rootView, id);
      if (textSoldout == null) {
        break missingId;
      }

      id = R.id.text_standard_price;
      TextView textStandardPrice = ViewBindings.findChildViewById(rootView, id);
      if (textStandardPrice == null) {
        break missingId;
      }

      id = R.id.text_swatch_count;
      TextView textSwatchCount = ViewBindings.findChildViewById(rootView, id);
      if (textSwatchCount == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      ShiftIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.wishlist_icn;
      ImageView wishlistIcn = ViewBindings.findChildViewById(rootView, id);
      if (wishlistIcn == null) {
        break missingId;
      }

      // The root is cast only after all children were found. A root that is not a ConstraintLayout
      // therefore fails here with a ClassCastException, not with the missing-view message.
      return new CustomShopDetailsViewBinding((ConstraintLayout) rootView, imageView2, imageView3,
          imageWish, overlayGreyout, priceBarrier, ratingBar, ratingIv, ratingLayout, ratingTv,
          shadesLayout, swatchIv1, swatchIv2, swatchIv3, swatchesLayout, textBadge,
          textHomeFsDescription, textHomeFsTitle, textPercentage, textRange, textSalePrice,
          textSoldout, textStandardPrice, textSwatchCount, textView3, viewPager, viewPagerIndicator,
          wishlistIcn);
    }
    // getResourceName returns the package:type/entry form. A missing rating_tv, for example, gives
    // a name ending in ":id/rating_tv", which makes the broken layout easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here stops a half-filled binding from ever being returned, so any field use after a
    // successful bind is guaranteed to have a view behind it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
