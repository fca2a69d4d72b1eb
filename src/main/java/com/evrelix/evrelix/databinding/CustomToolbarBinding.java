/*
 * Binds the custom_toolbar layout, whose root is a LinearLayout holding the toolbar, its search
 * field, icons and text views. inflate builds the tree and passes it to bind. bind performs 20 id
 * lookups in a fixed order, reuses the root itself as toolbarLayout, and only then constructs the
 * binding. The first missing view ends the lookups, and the thrown exception names its id. Every
 * public field is therefore non-null once a binding exists.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class CustomToolbarBinding implements ViewBinding {
  /**
   * This is the top-level LinearLayout. bind casts the root to this type twice, once for
   * toolbarLayout and once for the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout evrelixToolbar;

  /**
   * This is an EditText rather than a plain TextView, so callers can read and change the search
   * input through it without casting.
   */
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imageBackReturn;

  @NonNull
  public final ImageView imageBackReturnPdp;

  @NonNull
  public final ImageView imageCart;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageRemove;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final ImageView imageWishlist;

  @NonNull
  public final ImageView ivPlpBack;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final RelativeLayout notificationHomeIconSection;

  @NonNull
  public final ImageView notificatonBell;

  @NonNull
  public final ImageView notificatonBellWithUnread;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView shoppinBagWishlist;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textIconBadge;

  @NonNull
  public final TextView toolbarHeading;

  /**
   * This field holds the same object as rootView, taken by casting the root instead of looking it
   * up, because the child search never matches the root itself.
   */
  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * This is the AndroidX Toolbar, not the platform class of the same name. A layout that uses the
   * platform Toolbar under this id would fail the cast when bind assigns the lookup result.
   */
  @NonNull
  public final Toolbar toolbarMain;

  private CustomToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout evrelixToolbar, @NonNull EditText editSearch,
      @NonNull ImageView imageBackReturn, @NonNull ImageView imageBackReturnPdp,
      @NonNull ImageView imageCart, @NonNull ImageView imageLogo, @NonNull ImageView imageRemove,
      @NonNull ImageView imageSearch, @NonNull ImageView imageWishlist,
      @NonNull ImageView ivPlpBack, @NonNull LinearLayout linearSearch,
      @NonNull RelativeLayout notificationHomeIconSection, @NonNull ImageView notificatonBell,
      @NonNull ImageView notificatonBellWithUnread, @NonNull RelativeLayout relative,
      @NonNull ImageView shoppinBagWishlist, @NonNull TextView textCancel,
      @NonNull TextView textIconBadge, @NonNull TextView toolbarHeading,
      @NonNull LinearLayout toolbarLayout, @NonNull Toolbar toolbarMain) {
    this.rootView = rootView;
    this.evrelixToolbar = evrelixToolbar;
    this.editSearch = editSearch;
    this.imageBackReturn = imageBackReturn;
    this.imageBackReturnPdp = imageBackReturnPdp;
    this.imageCart = imageCart;
    this.imageLogo = imageLogo;
    this.imageRemove = imageRemove;
    this.imageSearch = imageSearch;
    this.imageWishlist = imageWishlist;
    this.ivPlpBack = ivPlpBack;
    this.linearSearch = linearSearch;
    this.notificationHomeIconSection = notificationHomeIconSection;
    this.notificatonBell = notificatonBell;
    this.notificatonBellWithUnread = notificatonBellWithUnread;
    this.relative = relative;
    this.shoppinBagWishlist = shoppinBagWishlist;
    this.textCancel = textCancel;
    this.textIconBadge = textIconBadge;
    this.toolbarHeading = toolbarHeading;
    this.toolbarLayout = toolbarLayout;
    this.toolbarMain = toolbarMain;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers get the layout type directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent leaves the root's layout_ attributes unapplied until the view is
   * placed into a container.
   */
  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the inflated root rather than the
    // parent. That root is what bind expects to receive.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    // When this is true, parent must not be null, or addView throws before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the code after this block, with id left at the lookup
    // that failed.
    missingId: {
      // The order of the lookups decides which missing id gets named. With both evrelix_toolbar
      // and toolbar_main absent, the message reports evrelix_toolbar.
      id = R.id.evrelix_toolbar;
      ConstraintLayout evrelixToolbar = ViewBindings.findChildViewById(rootView, id);
      if (evrelixToolbar == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.image_back_return;
      ImageView imageBackReturn = ViewBindings.findChildViewById(rootView, id);
      if (imageBackReturn == null) {
        break missingId;
      }

      id = R.id.image_back_return_pdp;
      ImageView imageBackReturnPdp = ViewBindings.findChildViewById(rootView, id);
      if (imageBackReturnPdp == null) {
        break missingId;
      }

      id = R.id.image_cart;
      ImageView imageCart = ViewBindings.findChildViewById(rootView, id);
      if (imageCart == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.image_remove;
      ImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      id = R.id.image_search;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.image_wishlist;
      ImageView imageWishlist = ViewBindings.findChildViewById(rootView, id);
      if (imageWishlist == null) {
        break missingId;
      }

      id = R.id.iv_plp_back;
      ImageView ivPlpBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPlpBack == null) {
        break missingId;
      }

      id = R.id.linear_search;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.notification_home_icon_section;
      RelativeLayout notificationHomeIconSection = ViewBindings.findChildViewById(rootView, id);
      if (notificationHomeIconSection == null) {
        break missingId;
      }

      id = R.id.notificaton_bell;
      ImageView notificatonBell = ViewBindings.findChildViewById(rootView, id);
      if (notificatonBell == null) {
        break missingId;
      }

      id = R.id.notificaton_bell_with_unread;
      ImageView notificatonBellWithUnread = ViewBindings.findChildViewById(rootView, id);
      if (notificatonBellWithUnread == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.shoppinBag_wishlist;
      ImageView shoppinBagWishlist = ViewBindings.findChildViewById(rootView, id);
      if (shoppinBagWishlist == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_icon_badge;
      TextView textIconBadge = ViewBindings.findChildViewById(rootView, id);
      if (textIconBadge == null) {
        break missingId;
      }

      id = R.id.toolbar_heading;
      TextView toolbarHeading = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeading == null) {
        break missingId;
      }

      // This cast sits between two lookups and leaves id untouched. If the root is not a
      // LinearLayout, it throws ClassCastException here, before toolbar_main is checked.
      LinearLayout toolbarLayout = (LinearLayout) rootView;

      id = R.id.toolbar_main;
      // This is the final lookup. Its result is assigned to the AndroidX Toolbar type, so a view
      // of another class with this id throws at this assignment.
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as toolbarLayout, so
      // both fields name the same view.
      return new CustomToolbarBinding((LinearLayout) rootView, evrelixToolbar, editSearch,
          imageBackReturn, imageBackReturnPdp, imageCart, imageLogo, imageRemove, imageSearch,
          imageWishlist, ivPlpBack, linearSearch, notificationHomeIconSection, notificatonBell,
          notificatonBellWithUnread, relative, shoppinBagWishlist, textCancel, textIconBadge,
          toolbarHeading, toolbarLayout, toolbarMain);
    }
    // This line is reached only through a break, so id always holds the lookup that returned null.
    // Its resource name ends in the form ":id/entry", for example ":id/image_cart".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
