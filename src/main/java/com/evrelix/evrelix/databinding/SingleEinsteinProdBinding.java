/*
 * Binds the views of the single_einstein_prod layout to typed fields so callers avoid repeated
 * lookups. Callers either inflate the layout through one of the two inflate overloads, both of
 * which end in bind, or pass an already inflated root straight to bind. bind looks up twelve child
 * views by ID in a fixed order and builds the instance only when every one is found; otherwise it
 * throws and names the first missing ID. The root ConstraintLayout is kept privately and returned
 * by getRoot.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evrelix.evrelix.R;

public final class SingleEinsteinProdBinding implements ViewBinding {
  /**
   * Root of the inflated layout, held privately and exposed only through getRoot; it is the same
   * object as wholeChildLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout priceRangeSection;

  @NonNull
  public final LinearLayout priceSection;

  @NonNull
  public final TextView textBrandName;

  @NonNull
  public final TextView textHomeFsDescription;

  @NonNull
  public final TextView textPriceRange;

  @NonNull
  public final TextView textSalePrice;

  @NonNull
  public final TextView textStandardPrice;

  @NonNull
  public final TextView textStandardPriceRange;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Not looked up as a child: bind fills it by casting the root view, so it always refers to the
   * same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout wholeChildLayout;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private SingleEinsteinProdBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivImage, @NonNull LinearLayout priceRangeSection,
      @NonNull LinearLayout priceSection, @NonNull TextView textBrandName,
      @NonNull TextView textHomeFsDescription, @NonNull TextView textPriceRange,
      @NonNull TextView textSalePrice, @NonNull TextView textStandardPrice,
      @NonNull TextView textStandardPriceRange, @NonNull TextView tvDiscount,
      @NonNull ViewPager viewPager, @NonNull ConstraintLayout wholeChildLayout) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivImage = ivImage;
    this.priceRangeSection = priceRangeSection;
    this.priceSection = priceSection;
    this.textBrandName = textBrandName;
    this.textHomeFsDescription = textHomeFsDescription;
    this.textPriceRange = textPriceRange;
    this.textSalePrice = textSalePrice;
    this.textStandardPrice = textStandardPrice;
    this.textStandardPriceRange = textStandardPriceRange;
    this.tvDiscount = tvDiscount;
    this.viewPager = viewPager;
    this.wholeChildLayout = wholeChildLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleEinsteinProdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleEinsteinProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without adding the view; attaching is done separately below so that bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.single_einstein_prod, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleEinsteinProdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path below; control
    // falls through to the return only when all twelve views were found.
    missingId: {
      id = R.id.barrier;
      // findChildViewById returns null when no descendant of rootView carries the ID; the lookups
      // run in this order, so only the first missing ID is reported and later ones are not
      // checked.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.price_range_section;
      LinearLayout priceRangeSection = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeSection == null) {
        break missingId;
      }

      id = R.id.price_section;
      LinearLayout priceSection = ViewBindings.findChildViewById(rootView, id);
      if (priceSection == null) {
        break missingId;
      }

      id = R.id.text_brandName;
      TextView textBrandName = ViewBindings.findChildViewById(rootView, id);
      if (textBrandName == null) {
        break missingId;
      }

      id = R.id.text_home_fs_description;
      TextView textHomeFsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textHomeFsDescription == null) {
        break missingId;
      }

      id = R.id.text_price_range;
      TextView textPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (textPriceRange == null) {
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

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself, cast rather than searched for; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout wholeChildLayout = (ConstraintLayout) rootView;

      return new SingleEinsteinProdBinding((ConstraintLayout) rootView, barrier, ivImage,
          priceRangeSection, priceSection, textBrandName, textHomeFsDescription, textPriceRange,
          textSalePrice, textStandardPrice, textStandardPriceRange, tvDiscount, viewPager,
          wholeChildLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing ivImage,
    // for example, gives a message ending in id/ivImage.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException rather than returning null, so a layout that lacks a required
    // view fails at bind time, not at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
