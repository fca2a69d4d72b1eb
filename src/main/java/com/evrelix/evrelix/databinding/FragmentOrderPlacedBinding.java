/*
 * Binds the fragment_order_placed layout, whose root is a RelativeLayout, into final typed fields
 * for its nine required children. inflate builds the tree and passes its root to bind, which looks
 * the ids up in a fixed order. bind creates an instance only when all nine are found; otherwise it
 * throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentOrderPlacedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton buttonContinueShopping;

  @NonNull
  public final MaterialButton buttonViewOrder;

  @NonNull
  public final ImageView imageCart;

  @NonNull
  public final LinearLayout linearPlaceholder;

  @NonNull
  public final TextView textFirstName;

  @NonNull
  public final TextView textOr;

  @NonNull
  public final TextView textOrderNo;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Argument order must match the call in bind: three TextViews and two MaterialButtons share
   * types, so swapping two of them would compile yet attach the wrong views.
   */
  private FragmentOrderPlacedBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton buttonContinueShopping, @NonNull MaterialButton buttonViewOrder,
      @NonNull ImageView imageCart, @NonNull LinearLayout linearPlaceholder,
      @NonNull TextView textFirstName, @NonNull TextView textOr, @NonNull TextView textOrderNo,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonContinueShopping = buttonContinueShopping;
    this.buttonViewOrder = buttonViewOrder;
    this.imageCart = imageCart;
    this.linearPlaceholder = linearPlaceholder;
    this.textFirstName = textFirstName;
    this.textOr = textOr;
    this.textOrderNo = textOrderNo;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Narrows the View type of ViewBinding.getRoot to RelativeLayout; this is the only way to reach
   * the private root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPlacedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by LayoutInflater.inflate only to build the root's layout params; with
   * attachToRoot false the inflated root itself is returned. When attachToParent is true, parent
   * must be non-null since addView is called on it.
   */
  @NonNull
  public static FragmentOrderPlacedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_placed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPlacedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it names the failed id; for example, if
    // image_cart is absent, app_bar and both buttons were found, id holds R.id.image_cart, and the
    // five later ids are never searched.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button_continue_shopping;
      MaterialButton buttonContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueShopping == null) {
        break missingId;
      }

      id = R.id.button_view_order;
      MaterialButton buttonViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewOrder == null) {
        break missingId;
      }

      id = R.id.image_cart;
      ImageView imageCart = ViewBindings.findChildViewById(rootView, id);
      if (imageCart == null) {
        break missingId;
      }

      id = R.id.linear_placeholder;
      LinearLayout linearPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (linearPlaceholder == null) {
        break missingId;
      }

      id = R.id.text_firstName;
      TextView textFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textFirstName == null) {
        break missingId;
      }

      id = R.id.text_or;
      TextView textOr = ViewBindings.findChildViewById(rootView, id);
      if (textOr == null) {
        break missingId;
      }

      id = R.id.text_order_no;
      TextView textOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNo == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentOrderPlacedBinding((RelativeLayout) rootView, appBar,
          buttonContinueShopping, buttonViewOrder, imageCart, linearPlaceholder, textFirstName,
          textOr, textOrderNo, toolbarLayout);
    }
    // getResourceName turns the failing id into package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
