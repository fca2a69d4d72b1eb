/*
 * Turns the custom_layout_plp_large layout into typed references to its views. inflate builds the
 * view tree and passes its root to bind. bind looks up eighteen required children by id in a fixed
 * order and, if all are found, hands them with the root to the private constructor. The result
 * holds only final references, so it reflects the tree as it was when bound and never searches it
 * again. The root must be a ConstraintLayout, and the first missing child ends binding with an
 * exception that names its resource.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evrelix.evrelix.R;

public final class CustomLayoutPlpLargeBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind makes this a ConstraintLayout, so the layout's top-level
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once, from a lookup in bind that was checked for null, so callers can
   * use these fields without null checks.
   */
  @NonNull
  public final ImageView imageHomeFs;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageWish;

  @NonNull
  public final RelativeLayout linearImageview;

  @NonNull
  public final LinearLayoutCompat llProductImage;

  @NonNull
  public final LinearLayout priceSection;

  @NonNull
  public final ConstraintLayout shadesLayout;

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
   * Private, so instances come only through bind, either directly or via inflate. The TextView
   * parameters share one type, so swapping two of them here or in the call in bind would still
   * compile but attach the wrong views.
   */
  private CustomLayoutPlpLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageHomeFs, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageWish, @NonNull RelativeLayout linearImageview,
      @NonNull LinearLayoutCompat llProductImage, @NonNull LinearLayout priceSection,
      @NonNull ConstraintLayout shadesLayout, @NonNull TextView textHomeFsButton,
      @NonNull TextView textHomeFsDescription, @NonNull TextView textHomeFsTitle,
      @NonNull TextView textLable, @NonNull TextView textRange, @NonNull TextView textSalePrice,
      @NonNull TextView textSoldout, @NonNull TextView textStandardPrice, @NonNull TextView textView3,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imageHomeFs = imageHomeFs;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageWish = imageWish;
    this.linearImageview = linearImageview;
    this.llProductImage = llProductImage;
    this.priceSection = priceSection;
    this.shadesLayout = shadesLayout;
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
  public static CustomLayoutPlpLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout parameters from a container and stays
    // detached. The caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutPlpLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root itself rather than parent.
    // When parent is given, it only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.custom_layout_plp_large, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    // The view is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutPlpLargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes its id into id before searching, so a break leaves the block holding
    // exactly the id that failed. For example, if image_home_fs and imageView2 exist but
    // imageView3 does not, the third check breaks with id equal to R.id.imageView3, and the later
    // fifteen lookups never run.
    missingId: {
      id = R.id.image_home_fs;
      // The found view is cast to the declared local type, so a view with this id but another
      // class throws ClassCastException here instead of being reported missing.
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

      id = R.id.price_section;
      LinearLayout priceSection = ViewBindings.findChildViewById(rootView, id);
      if (priceSection == null) {
        break missingId;
      }

      id = R.id.shadesLayout;
      ConstraintLayout shadesLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadesLayout == null) {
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

      // Reached only after all eighteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, and because it runs last, a missing child is always
      // reported before a wrong root.
      return new CustomLayoutPlpLargeBinding((ConstraintLayout) rootView, imageHomeFs, imageView2,
          imageView3, imageWish, linearImageview, llProductImage, priceSection, shadesLayout,
          textHomeFsButton, textHomeFsDescription, textHomeFsTitle, textLable, textRange,
          textSalePrice, textSoldout, textStandardPrice, textView3, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
