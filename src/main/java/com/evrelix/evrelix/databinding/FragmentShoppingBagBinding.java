/*
 * Inflates the fragment_shopping_bag layout and exposes its required views as typed final fields,
 * with a FrameLayout as the outermost view. Two included layouts, bottom_sheet and
 * payment_methods_strip, are handed on to their own binding classes, and this class keeps those
 * binding objects rather than the bare views. bind looks up every id under the root in one fixed
 * order and throws on the first missing view. The private constructor is reached only after all
 * lookups succeed, so each field is non-null on a returned instance. Callers use getRoot for the
 * view to show and the fields to update its parts.
 */
package com.evrelix.evrelix.databinding;

import ai.tabby.android.ui.TabbySnippetWidget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentShoppingBagBinding implements ViewBinding {
  /**
   * The outermost view, cast to FrameLayout in bind only after every child lookup has passed. A
   * root of any other class throws a ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final ImageView bannerTop;

  /**
   * Binding object for the included bottom_sheet layout. Its inner views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final BottomSheetCartBinding bottomSheet;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final TextView cartLabel;

  @NonNull
  public final LinearLayout cartLayout;

  @NonNull
  public final TextView cartPromoTv;

  @NonNull
  public final RecyclerView cartRv;

  @NonNull
  public final TextView cartTv;

  @NonNull
  public final AppCompatButton continueShipping;

  /**
   * The three divider fields are typed as plain View, so bind accepts any view class under these
   * ids and only checks that each one exists.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider3;

  @NonNull
  public final View dividerN;

  @NonNull
  public final TextView invalidProductText;

  @NonNull
  public final TextView linkText;

  /**
   * A scrolling container inside the layout, not the root. Callers that need the outermost view
   * must use getRoot instead.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Binding object for the included payment_methods_strip layout, built in bind right after its
   * view is found.
   */
  @NonNull
  public final PaymentMethodsStripBinding paymentMethodsStrip;

  @NonNull
  public final TextView promotionDiscountTv;

  @NonNull
  public final RecyclerView rvRecommender;

  @NonNull
  public final RecyclerView rvViisiRecommender;

  @NonNull
  public final RecyclerView rvVue;

  @NonNull
  public final ConstraintLayout shoppingBagEmptyLayout;

  @NonNull
  public final ImageView shoppingBagIvEmpty;

  @NonNull
  public final TextView shoppingEmptyLabel;

  @NonNull
  public final ConstraintLayout showDataLayout;

  /**
   * Typed as the imported TabbySnippetWidget class. The generic lookup casts on assignment, so a
   * view of another class under this id fails with a ClassCastException instead of a null.
   */
  @NonNull
  public final TabbySnippetWidget tabbySnippetWidget;

  @NonNull
  public final View viewVisiiDivider;

  /**
   * Takes every reference bind resolved, in the same order as the fields, and stores them
   * unchanged. It does no null checks of its own, because bind has already rejected every null.
   */
  private FragmentShoppingBagBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerLayout, @NonNull ImageView bannerTop,
      @NonNull BottomSheetCartBinding bottomSheet, @NonNull TextView cartCount,
      @NonNull TextView cartLabel, @NonNull LinearLayout cartLayout,
      @NonNull TextView cartPromoTv, @NonNull RecyclerView cartRv, @NonNull TextView cartTv,
      @NonNull AppCompatButton continueShipping, @NonNull View divider1, @NonNull View divider3,
      @NonNull View dividerN, @NonNull TextView invalidProductText, @NonNull TextView linkText,
      @NonNull NestedScrollView nestedScrollView, @NonNull PaymentMethodsStripBinding paymentMethodsStrip,
      @NonNull TextView promotionDiscountTv, @NonNull RecyclerView rvRecommender,
      @NonNull RecyclerView rvViisiRecommender, @NonNull RecyclerView rvVue,
      @NonNull ConstraintLayout shoppingBagEmptyLayout, @NonNull ImageView shoppingBagIvEmpty,
      @NonNull TextView shoppingEmptyLabel, @NonNull ConstraintLayout showDataLayout,
      @NonNull TabbySnippetWidget tabbySnippetWidget, @NonNull View viewVisiiDivider) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.bannerTop = bannerTop;
    this.bottomSheet = bottomSheet;
    this.cartCount = cartCount;
    this.cartLabel = cartLabel;
    this.cartLayout = cartLayout;
    this.cartPromoTv = cartPromoTv;
    this.cartRv = cartRv;
    this.cartTv = cartTv;
    this.continueShipping = continueShipping;
    this.divider1 = divider1;
    this.divider3 = divider3;
    this.dividerN = dividerN;
    this.invalidProductText = invalidProductText;
    this.linkText = linkText;
    this.nestedScrollView = nestedScrollView;
    this.paymentMethodsStrip = paymentMethodsStrip;
    this.promotionDiscountTv = promotionDiscountTv;
    this.rvRecommender = rvRecommender;
    this.rvViisiRecommender = rvViisiRecommender;
    this.rvVue = rvVue;
    this.shoppingBagEmptyLayout = shoppingBagEmptyLayout;
    this.shoppingBagIvEmpty = shoppingBagIvEmpty;
    this.shoppingEmptyLabel = shoppingEmptyLabel;
    this.showDataLayout = showDataLayout;
    this.tabbySnippetWidget = tabbySnippetWidget;
    this.viewVisiiDivider = viewVisiiDivider;
  }

  /**
   * Returns the FrameLayout that bind received and cast, not the inner nestedScrollView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. The attachToParent flag is applied
    // by addView below, so it must only be true when parent is non-null.
    View root = inflater.inflate(R.layout.fragment_shopping_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingBagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Every step assigns id before searching, so a break leaves id naming the missing view. For
    // example, if bannerLayout, bannerTop and bottom_sheet are found but cart_count is absent, the
    // exception names cart_count and no later id is searched. The included bottom_sheet binding
    // has already been built by then.
    missingId: {
      id = R.id.bannerLayout;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.bannerTop;
      ImageView bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // Wraps the found bottom_sheet view immediately, before the lookups continue. The resulting
      // binding object is what the constructor stores.
      BottomSheetCartBinding binding_bottomSheet = BottomSheetCartBinding.bind(bottomSheet);

      id = R.id.cart_count;
      TextView cartCount = ViewBindings.findChildViewById(rootView, id);
      if (cartCount == null) {
        break missingId;
      }

      id = R.id.cartLabel;
      TextView cartLabel = ViewBindings.findChildViewById(rootView, id);
      if (cartLabel == null) {
        break missingId;
      }

      id = R.id.cartLayout;
      LinearLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.cartPromoTv;
      TextView cartPromoTv = ViewBindings.findChildViewById(rootView, id);
      if (cartPromoTv == null) {
        break missingId;
      }

      id = R.id.cart_rv;
      RecyclerView cartRv = ViewBindings.findChildViewById(rootView, id);
      if (cartRv == null) {
        break missingId;
      }

      id = R.id.cart_tv;
      TextView cartTv = ViewBindings.findChildViewById(rootView, id);
      if (cartTv == null) {
        break missingId;
      }

      id = R.id.continue_shipping;
      AppCompatButton continueShipping = ViewBindings.findChildViewById(rootView, id);
      if (continueShipping == null) {
        break missingId;
      }

      // The divider lookups need only a View, so the check is presence alone.
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_n;
      View dividerN = ViewBindings.findChildViewById(rootView, id);
      if (dividerN == null) {
        break missingId;
      }

      id = R.id.invalid_product_text;
      TextView invalidProductText = ViewBindings.findChildViewById(rootView, id);
      if (invalidProductText == null) {
        break missingId;
      }

      id = R.id.link_text;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.payment_methods_strip;
      View paymentMethodsStrip = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsStrip == null) {
        break missingId;
      }
      // As with bottom_sheet, the included strip is bound as soon as it is found.
      PaymentMethodsStripBinding binding_paymentMethodsStrip = PaymentMethodsStripBinding.bind(paymentMethodsStrip);

      id = R.id.promotion_discount_tv;
      TextView promotionDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (promotionDiscountTv == null) {
        break missingId;
      }

      id = R.id.rvRecommender;
      RecyclerView rvRecommender = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommender == null) {
        break missingId;
      }

      id = R.id.rvViisiRecommender;
      RecyclerView rvViisiRecommender = ViewBindings.findChildViewById(rootView, id);
      if (rvViisiRecommender == null) {
        break missingId;
      }

      id = R.id.rv_vue;
      RecyclerView rvVue = ViewBindings.findChildViewById(rootView, id);
      if (rvVue == null) {
        break missingId;
      }

      id = R.id.shopping_bag_empty_layout;
      ConstraintLayout shoppingBagEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingBagEmptyLayout == null) {
        break missingId;
      }

      id = R.id.shopping_bag_iv_empty;
      ImageView shoppingBagIvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (shoppingBagIvEmpty == null) {
        break missingId;
      }

      id = R.id.shopping_empty_label;
      TextView shoppingEmptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (shoppingEmptyLabel == null) {
        break missingId;
      }

      id = R.id.showDataLayout;
      ConstraintLayout showDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (showDataLayout == null) {
        break missingId;
      }

      id = R.id.tabbySnippetWidget;
      // The imported widget class is located like any other view. A missing id breaks out here
      // just as a missing built-in view would.
      TabbySnippetWidget tabbySnippetWidget = ViewBindings.findChildViewById(rootView, id);
      if (tabbySnippetWidget == null) {
        break missingId;
      }

      id = R.id.view_visii_divider;
      View viewVisiiDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewVisiiDivider == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The two nested binding objects are passed
      // in place of their raw views, in the constructor's parameter order.
      return new FragmentShoppingBagBinding((FrameLayout) rootView, bannerLayout, bannerTop,
          binding_bottomSheet, cartCount, cartLabel, cartLayout, cartPromoTv, cartRv, cartTv,
          continueShipping, divider1, divider3, dividerN, invalidProductText, linkText,
          nestedScrollView, binding_paymentMethodsStrip, promotionDiscountTv, rvRecommender,
          rvViisiRecommender, rvVue, shoppingBagEmptyLayout, shoppingBagIvEmpty, shoppingEmptyLabel,
          showDataLayout, tabbySnippetWidget, viewVisiiDivider);
    }
    // getResourceName turns the remembered numeric id into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
