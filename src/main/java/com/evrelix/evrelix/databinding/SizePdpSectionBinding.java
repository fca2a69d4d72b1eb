/*
 * Holds direct references to the views of the size_pdp_section layout, so callers reach them as
 * fields instead of repeating id lookups. Both inflate overloads build the layout and hand its
 * root to bind. bind looks up each required child by id in a fixed order and constructs the
 * instance only when all of them are found. The root must be a ConstraintLayout, and it serves as
 * both rootView and sizeWholeLayout. Every field is final and set once in the private constructor,
 * so an instance never changes after bind returns it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class SizePdpSectionBinding implements ViewBinding {
  /**
   * The root passed to bind. getRoot returns it, and it is also exposed as sizeWholeLayout, so
   * both refer to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final LinearLayout checkInStoreButtonSection;

  @NonNull
  public final TextView checkInStoreText;

  @NonNull
  public final TextView colorLabel;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView globeIv;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ConstraintLayout internationalShippingLayout;

  @NonNull
  public final TextView itemOutOfStock;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final LinearLayout llKikoColors;

  @NonNull
  public final LinearLayout llShowMore;

  @NonNull
  public final RecyclerView mKikoRecycler;

  @NonNull
  public final TextView shippingType;

  @NonNull
  public final ConstraintLayout sizeBg;

  @NonNull
  public final TextView sizeConversionSpinner;

  @NonNull
  public final TextView sizeGuideTv;

  @NonNull
  public final ConstraintLayout sizeLayout;

  @NonNull
  public final RecyclerView sizeSelectionRv;

  /**
   * This field is not looked up by id: bind assigns the root view itself here, so it is the same
   * object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout sizeWholeLayout;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvShades;

  @NonNull
  public final TextView tvShowMore;

  /**
   * Private, so instances come only from bind, which has already rejected any null child before
   * calling this.
   */
  private SizePdpSectionBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull LinearLayout checkInStoreButtonSection, @NonNull TextView checkInStoreText,
      @NonNull TextView colorLabel, @NonNull View divider1, @NonNull ImageView globeIv,
      @NonNull ImageView imageView22, @NonNull ConstraintLayout internationalShippingLayout,
      @NonNull TextView itemOutOfStock, @NonNull ImageView ivShowMore,
      @NonNull LinearLayout llKikoColors, @NonNull LinearLayout llShowMore,
      @NonNull RecyclerView mKikoRecycler, @NonNull TextView shippingType,
      @NonNull ConstraintLayout sizeBg, @NonNull TextView sizeConversionSpinner,
      @NonNull TextView sizeGuideTv, @NonNull ConstraintLayout sizeLayout,
      @NonNull RecyclerView sizeSelectionRv, @NonNull ConstraintLayout sizeWholeLayout,
      @NonNull TextView textView33, @NonNull TextView textView47, @NonNull TextView tvColor,
      @NonNull TextView tvShades, @NonNull TextView tvShowMore) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.checkInStoreButtonSection = checkInStoreButtonSection;
    this.checkInStoreText = checkInStoreText;
    this.colorLabel = colorLabel;
    this.divider1 = divider1;
    this.globeIv = globeIv;
    this.imageView22 = imageView22;
    this.internationalShippingLayout = internationalShippingLayout;
    this.itemOutOfStock = itemOutOfStock;
    this.ivShowMore = ivShowMore;
    this.llKikoColors = llKikoColors;
    this.llShowMore = llShowMore;
    this.mKikoRecycler = mKikoRecycler;
    this.shippingType = shippingType;
    this.sizeBg = sizeBg;
    this.sizeConversionSpinner = sizeConversionSpinner;
    this.sizeGuideTv = sizeGuideTv;
    this.sizeLayout = sizeLayout;
    this.sizeSelectionRv = sizeSelectionRv;
    this.sizeWholeLayout = sizeWholeLayout;
    this.textView33 = textView33;
    this.textView47 = textView47;
    this.tvColor = tvColor;
    this.tvShades = tvShades;
    this.tvShowMore = tvShowMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to apply to. The
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static SizePdpSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizePdpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false, so the inflater returns the layout root rather than parent,
    // and parent only supplies layout params. Attaching is done separately below, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.size_pdp_section, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view tree shaped like size_pdp_section. It fails fast with a
   * NullPointerException naming the first required id it cannot find.
   */
  @NonNull
  public static SizePdpSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if barrier1 and check_in_store_button_section are found but check_in_store_text is
    // absent, the third break fires with id holding check_in_store_text. Views later in the list
    // are never searched in that case.
    missingId: {
      id = R.id.barrier1;
      // findChildViewById returns null instead of throwing when no view carries the id, and each
      // null check turns that into a break.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.check_in_store_button_section;
      LinearLayout checkInStoreButtonSection = ViewBindings.findChildViewById(rootView, id);
      if (checkInStoreButtonSection == null) {
        break missingId;
      }

      id = R.id.check_in_store_text;
      TextView checkInStoreText = ViewBindings.findChildViewById(rootView, id);
      if (checkInStoreText == null) {
        break missingId;
      }

      id = R.id.colorLabel;
      TextView colorLabel = ViewBindings.findChildViewById(rootView, id);
      if (colorLabel == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.globe_iv;
      ImageView globeIv = ViewBindings.findChildViewById(rootView, id);
      if (globeIv == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.international_shipping_layout;
      ConstraintLayout internationalShippingLayout = ViewBindings.findChildViewById(rootView, id);
      if (internationalShippingLayout == null) {
        break missingId;
      }

      id = R.id.item_out_of_stock;
      TextView itemOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (itemOutOfStock == null) {
        break missingId;
      }

      id = R.id.ivShowMore;
      ImageView ivShowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMore == null) {
        break missingId;
      }

      id = R.id.llKikoColors;
      LinearLayout llKikoColors = ViewBindings.findChildViewById(rootView, id);
      if (llKikoColors == null) {
        break missingId;
      }

      id = R.id.llShowMore;
      LinearLayout llShowMore = ViewBindings.findChildViewById(rootView, id);
      if (llShowMore == null) {
        break missingId;
      }

      id = R.id.mKikoRecycler;
      RecyclerView mKikoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mKikoRecycler == null) {
        break missingId;
      }

      id = R.id.shipping_type;
      TextView shippingType = ViewBindings.findChildViewById(rootView, id);
      if (shippingType == null) {
        break missingId;
      }

      id = R.id.size_bg;
      ConstraintLayout sizeBg = ViewBindings.findChildViewById(rootView, id);
      if (sizeBg == null) {
        break missingId;
      }

      id = R.id.size_conversion_spinner;
      TextView sizeConversionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionSpinner == null) {
        break missingId;
      }

      id = R.id.sizeGuideTv;
      TextView sizeGuideTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeGuideTv == null) {
        break missingId;
      }

      id = R.id.sizeLayout;
      ConstraintLayout sizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeLayout == null) {
        break missingId;
      }

      id = R.id.sizeSelectionRv;
      RecyclerView sizeSelectionRv = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionRv == null) {
        break missingId;
      }

      // The root is cast rather than searched. If rootView is not a ConstraintLayout, this throws
      // ClassCastException at this point, before the remaining lookups run and instead of the
      // missing-view error.
      ConstraintLayout sizeWholeLayout = (ConstraintLayout) rootView;

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvShades;
      TextView tvShades = ViewBindings.findChildViewById(rootView, id);
      if (tvShades == null) {
        break missingId;
      }

      id = R.id.tvShowMore;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast a second time here for the
      // rootView field.
      return new SizePdpSectionBinding((ConstraintLayout) rootView, barrier1,
          checkInStoreButtonSection, checkInStoreText, colorLabel, divider1, globeIv, imageView22,
          internationalShippingLayout, itemOutOfStock, ivShowMore, llKikoColors, llShowMore,
          mKikoRecycler, shippingType, sizeBg, sizeConversionSpinner, sizeGuideTv, sizeLayout,
          sizeSelectionRv, sizeWholeLayout, textView33, textView47, tvColor, tvShades, tvShowMore);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
