/*
 * Binds custom_shop_details_recs_view to a ConstraintLayout root and twenty-one required children.
 * inflate builds the tree and passes the root to bind, which looks up each child by id in a fixed
 * order. It gives up at the first absent one with a NullPointerException naming that resource. If
 * all are found, the private constructor stores them in final fields that never change afterwards.
 * The field set overlaps CustomLayoutPlpLargeBinding: this one adds layout_price, priceBarrier,
 * rating_bar and text_discount but has no price_section. Code written for one layout therefore
 * cannot reach those views through the other binding.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evrelix.evrelix.R;

public final class CustomShopDetailsRecsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageHomeFs;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageWish;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final RelativeLayout linearImageview;

  @NonNull
  public final LinearLayoutCompat llProductImage;

  /**
   * A ConstraintLayout Barrier only positions other views and draws nothing. bind still requires
   * it, so removing the barrier from the layout makes binding fail.
   */
  @NonNull
  public final Barrier priceBarrier;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ConstraintLayout shadesLayout;

  @NonNull
  public final TextView textDiscount;

  @NonNull
  public final TextView textHomeFsButton;

  @NonNull
  public final TextView textHomeFsDescription;

  @NonNull
  public final TextView textHomeFsTitle;

  @NonNull
  public final TextView textLable;

  @NonNull
  public final TextView textRange;

  @NonNull
  public final TextView textSalePrice;

  @NonNull
  public final TextView textSoldout;

  @NonNull
  public final TextView textStandardPrice;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only through bind. Many parameters share the TextView type, so
   * their order here must match the call in bind exactly; a swap still compiles but attaches the
   * wrong views.
   */
  private CustomShopDetailsRecsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageHomeFs, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageWish, @NonNull LinearLayout layoutPrice,
      @NonNull RelativeLayout linearImageview, @NonNull LinearLayoutCompat llProductImage,
      @NonNull Barrier priceBarrier, @NonNull RatingBar ratingBar,
      @NonNull ConstraintLayout shadesLayout, @NonNull TextView textDiscount,
      @NonNull TextView textHomeFsButton, @NonNull TextView textHomeFsDescription,
      @NonNull TextView textHomeFsTitle, @NonNull TextView textLable, @NonNull TextView textRange,
      @NonNull TextView textSalePrice, @NonNull TextView textSoldout,
      @NonNull TextView textStandardPrice, @NonNull TextView textView3,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imageHomeFs = imageHomeFs;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageWish = imageWish;
    this.layoutPrice = layoutPrice;
    this.linearImageview = linearImageview;
    this.llProductImage = llProductImage;
    this.priceBarrier = priceBarrier;
    this.ratingBar = ratingBar;
    this.shadesLayout = shadesLayout;
    this.textDiscount = textDiscount;
    this.textHomeFsButton = textHomeFsButton;
    this.textHomeFsDescription = textHomeFsDescription;
    this.textHomeFsTitle = textHomeFsTitle;
    this.textLable = textLable;
    this.textRange = textRange;
    this.textSalePrice = textSalePrice;
    this.textSoldout = textSoldout;
    this.textStandardPrice = textStandardPrice;
    this.textView3 = textView3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomShopDetailsRecsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no container layout parameters
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomShopDetailsRecsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root, not parent. A given parent
    // only provides layout parameters.
    View root = inflater.inflate(R.layout.custom_shop_details_recs_view, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException. The
    // view is attached before bind, so it remains attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomShopDetailsRecsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the failed lookup.
    // Example: with the first seven children present and priceBarrier missing, the eighth check
    // breaks with id equal to R.id.priceBarrier, and the remaining thirteen lookups are skipped.
    missingId: {
      id = R.id.image_home_fs;
      ImageView imageHomeFs = ViewBindings.findChildViewById(rootView, id);
      if (imageHomeFs == null) {
        break missingId;
      }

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

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.linear_imageview;
      RelativeLayout linearImageview = ViewBindings.findChildViewById(rootView, id);
      if (linearImageview == null) {
        break missingId;
      }

      id = R.id.ll_product_image;
      LinearLayoutCompat llProductImage = ViewBindings.findChildViewById(rootView, id);
      if (llProductImage == null) {
        break missingId;
      }

      id = R.id.priceBarrier;
      // The result is cast to Barrier on assignment, so if priceBarrier is the id of a different
      // view class, this throws ClassCastException instead of reporting a missing view.
      Barrier priceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceBarrier == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.shadesLayout;
      ConstraintLayout shadesLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadesLayout == null) {
        break missingId;
      }

      id = R.id.text_discount;
      TextView textDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      id = R.id.text_home_fs_button;
      TextView textHomeFsButton = ViewBindings.findChildViewById(rootView, id);
      if (textHomeFsButton == null) {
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

      id = R.id.text_lable;
      TextView textLable = ViewBindings.findChildViewById(rootView, id);
      if (textLable == null) {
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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout, and since it runs last, a missing child is
      // reported first.
      return new CustomShopDetailsRecsViewBinding((ConstraintLayout) rootView, imageHomeFs,
          imageView2, imageView3, imageWish, layoutPrice, linearImageview, llProductImage,
          priceBarrier, ratingBar, shadesLayout, textDiscount, textHomeFsButton,
          textHomeFsDescription, textHomeFsTitle, textLable, textRange, textSalePrice, textSoldout,
          textStandardPrice, textView3, viewPager);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view.
    // When several children are missing, only the first in check order appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
