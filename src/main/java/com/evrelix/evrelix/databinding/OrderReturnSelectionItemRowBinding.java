/*
 * Gives typed access to every view in the order return selection row: a checkbox, product details,
 * plus and minus icons, a returnable quantity label, a reason area and an overlay view. Both
 * inflate overloads end in bind. bind looks up twenty-two children by id in a fixed order, takes
 * the root itself as the selection layout, and passes everything to the private constructor. The
 * first absent id aborts with a NullPointerException that names it. All fields are final, so a
 * binding always describes the one row it was built from.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class OrderReturnSelectionItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addIv;

  /**
   * A ConstraintLayout helper view. It is required like the others, so removing it from the layout
   * makes bind fail.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView colorHintText;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final ImageView minusIv;

  /**
   * Not looked up by id. bind casts the root to LinearLayout and stores it here as well as in
   * rootView.
   */
  @NonNull
  public final LinearLayout orderReturnSelectionLayout;

  @NonNull
  public final TextView productQuantityText;

  @NonNull
  public final ConstraintLayout productReasonConstraintLayout;

  @NonNull
  public final TextView productReasonSelected;

  @NonNull
  public final LinearLayout qtyLayout;

  @NonNull
  public final CheckBox returnSelectCheckbox;

  @NonNull
  public final TextView returnSelectColor;

  @NonNull
  public final TextView returnSelectDescriptionText;

  @NonNull
  public final ImageView returnSelectImageView;

  @NonNull
  public final TextView returnSelectItemTitle;

  @NonNull
  public final TextView returnSelectPriceText;

  @NonNull
  public final LinearLayout returnSelectionView;

  @NonNull
  public final TextView returnableQty;

  @NonNull
  public final TextView textQuantity;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final View viewOverlay;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument can be null. The parameter
   * order must match the argument order at the return in bind. Many parameters share the type
   * TextView, so swapping two of them would still compile.
   */
  private OrderReturnSelectionItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addIv, @NonNull Barrier barrier, @NonNull TextView colorHintText,
      @NonNull ConstraintLayout llRoot, @NonNull ImageView minusIv,
      @NonNull LinearLayout orderReturnSelectionLayout, @NonNull TextView productQuantityText,
      @NonNull ConstraintLayout productReasonConstraintLayout,
      @NonNull TextView productReasonSelected, @NonNull LinearLayout qtyLayout,
      @NonNull CheckBox returnSelectCheckbox, @NonNull TextView returnSelectColor,
      @NonNull TextView returnSelectDescriptionText, @NonNull ImageView returnSelectImageView,
      @NonNull TextView returnSelectItemTitle, @NonNull TextView returnSelectPriceText,
      @NonNull LinearLayout returnSelectionView, @NonNull TextView returnableQty,
      @NonNull TextView textQuantity, @NonNull TextView textSize, @NonNull TextView textView22,
      @NonNull TextView tvMessage, @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.barrier = barrier;
    this.colorHintText = colorHintText;
    this.llRoot = llRoot;
    this.minusIv = minusIv;
    this.orderReturnSelectionLayout = orderReturnSelectionLayout;
    this.productQuantityText = productQuantityText;
    this.productReasonConstraintLayout = productReasonConstraintLayout;
    this.productReasonSelected = productReasonSelected;
    this.qtyLayout = qtyLayout;
    this.returnSelectCheckbox = returnSelectCheckbox;
    this.returnSelectColor = returnSelectColor;
    this.returnSelectDescriptionText = returnSelectDescriptionText;
    this.returnSelectImageView = returnSelectImageView;
    this.returnSelectItemTitle = returnSelectItemTitle;
    this.returnSelectPriceText = returnSelectPriceText;
    this.returnSelectionView = returnSelectionView;
    this.returnableQty = returnableQty;
    this.textQuantity = textQuantity;
    this.textSize = textSize;
    this.textView22 = textView22;
    this.tvMessage = tvMessage;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReturnSelectionItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned row is detached and its root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnSelectionItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. parent only supplies layout
    // params, and attachment happens below, so the returned view is the row and not the parent.
    View root = inflater.inflate(R.layout.order_return_selection_item_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. With a null parent this throws
      // a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnSelectionItemRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every failed check jumps past the return to the code after this block, with id holding the
    // id that was just tried.
    missingId: {
      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.color_hint_text;
      TextView colorHintText = ViewBindings.findChildViewById(rootView, id);
      if (colorHintText == null) {
        break missingId;
      }

      id = R.id.llRoot;
      ConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.minus_iv;
      ImageView minusIv = ViewBindings.findChildViewById(rootView, id);
      if (minusIv == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id lookup. A root that is not a LinearLayout
      // throws a ClassCastException here, after the five lookups above have already passed.
      LinearLayout orderReturnSelectionLayout = (LinearLayout) rootView;

      id = R.id.product_quantity_text;
      TextView productQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (productQuantityText == null) {
        break missingId;
      }

      id = R.id.product_reason_constraintLayout;
      ConstraintLayout productReasonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (productReasonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.product_reason_selected;
      TextView productReasonSelected = ViewBindings.findChildViewById(rootView, id);
      if (productReasonSelected == null) {
        break missingId;
      }

      id = R.id.qty_layout;
      LinearLayout qtyLayout = ViewBindings.findChildViewById(rootView, id);
      if (qtyLayout == null) {
        break missingId;
      }

      id = R.id.return_select_checkbox;
      CheckBox returnSelectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (returnSelectCheckbox == null) {
        break missingId;
      }

      id = R.id.return_select_color;
      TextView returnSelectColor = ViewBindings.findChildViewById(rootView, id);
      if (returnSelectColor == null) {
        break missingId;
      }

      id = R.id.return_select_description_text;
      TextView returnSelectDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (returnSelectDescriptionText == null) {
        break missingId;
      }

      id = R.id.return_select_imageView;
      ImageView returnSelectImageView = ViewBindings.findChildViewById(rootView, id);
      if (returnSelectImageView == null) {
        break missingId;
      }

      id = R.id.return_select_item_title;
      TextView returnSelectItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnSelectItemTitle == null) {
        break missingId;
      }

      id = R.id.return_select_price_text;
      TextView returnSelectPriceText = ViewBindings.findChildViewById(rootView, id);
      if (returnSelectPriceText == null) {
        break missingId;
      }

      id = R.id.return_selection_view;
      LinearLayout returnSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (returnSelectionView == null) {
        break missingId;
      }

      id = R.id.returnable_qty;
      TextView returnableQty = ViewBindings.findChildViewById(rootView, id);
      if (returnableQty == null) {
        break missingId;
      }

      id = R.id.text_quantity;
      TextView textQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      id = R.id.text_size;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      // The last required child. Reaching the next line means all twenty-two lookups returned
      // non-null views.
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // rootView is cast again here and passed both as the root and as orderReturnSelectionLayout,
      // so getRoot and that field return the same instance.
      return new OrderReturnSelectionItemRowBinding((LinearLayout) rootView, addIv, barrier,
          colorHintText, llRoot, minusIv, orderReturnSelectionLayout, productQuantityText,
          productReasonConstraintLayout, productReasonSelected, qtyLayout, returnSelectCheckbox,
          returnSelectColor, returnSelectDescriptionText, returnSelectImageView,
          returnSelectItemTitle, returnSelectPriceText, returnSelectionView, returnableQty,
          textQuantity, textSize, textView22, tvMessage, viewOverlay);
    }
    // Converts the numeric id of the failed lookup into its full resource name, so the message
    // points at a readable id. For example, a row layout lacking add_iv reports add_iv, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
