/*
 * Binds the A–Z designer screen: a FrameLayout root holding an app bar, a collapsing toolbar
 * layout, an AlphaIndexRecyclerView and eleven text views. Every instance comes from bind, reached
 * through either inflate overload or called directly on an inflated view. Bind resolves the
 * fourteen children one by one in a fixed order and builds the object only if all exist; otherwise
 * it throws with the name of the first missing id. Each public field is thus non-null for the life
 * of the binding, and a new view needs a field, a constructor argument and a lookup step here.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.ui.AlphaIndexRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentAzDesignerBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the same view passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AlphaIndexRecyclerView recyclerAzDesigners;

  @NonNull
  public final TextView textAccessories;

  @NonNull
  public final TextView textBags;

  @NonNull
  public final TextView textClothing;

  @NonNull
  public final TextView textJewellery;

  @NonNull
  public final TextView textKids;

  @NonNull
  public final TextView textMen;

  @NonNull
  public final TextView textNew;

  @NonNull
  public final TextView textShoes;

  @NonNull
  public final TextView textSports;

  @NonNull
  public final TextView textTech;

  @NonNull
  public final TextView textWomen;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private, so the only caller is bind, which passes it fourteen views it has already checked for
   * null.
   */
  private FragmentAzDesignerBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AlphaIndexRecyclerView recyclerAzDesigners, @NonNull TextView textAccessories,
      @NonNull TextView textBags, @NonNull TextView textClothing, @NonNull TextView textJewellery,
      @NonNull TextView textKids, @NonNull TextView textMen, @NonNull TextView textNew,
      @NonNull TextView textShoes, @NonNull TextView textSports, @NonNull TextView textTech,
      @NonNull TextView textWomen, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.recyclerAzDesigners = recyclerAzDesigners;
    this.textAccessories = textAccessories;
    this.textBags = textBags;
    this.textClothing = textClothing;
    this.textJewellery = textJewellery;
    this.textKids = textKids;
    this.textMen = textMen;
    this.textNew = textNew;
    this.textShoes = textShoes;
    this.textSports = textSports;
    this.textTech = textTech;
    this.textWomen = textWomen;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAzDesignerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAzDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout params match the parent
    // type while the returned view stays the root; the manual addView then attaches it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_az_designer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAzDesignerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so when several views are missing the message names the
    // earliest; for example, with both text_bags and text_women absent, id still holds text_bags
    // when the block is left.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so a root that carries one of these ids does not satisfy the lookup.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.recycler_az_designers;
      AlphaIndexRecyclerView recyclerAzDesigners = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAzDesigners == null) {
        break missingId;
      }

      id = R.id.text_accessories;
      TextView textAccessories = ViewBindings.findChildViewById(rootView, id);
      if (textAccessories == null) {
        break missingId;
      }

      id = R.id.text_bags;
      TextView textBags = ViewBindings.findChildViewById(rootView, id);
      if (textBags == null) {
        break missingId;
      }

      id = R.id.text_clothing;
      TextView textClothing = ViewBindings.findChildViewById(rootView, id);
      if (textClothing == null) {
        break missingId;
      }

      id = R.id.text_jewellery;
      TextView textJewellery = ViewBindings.findChildViewById(rootView, id);
      if (textJewellery == null) {
        break missingId;
      }

      id = R.id.text_kids;
      TextView textKids = ViewBindings.findChildViewById(rootView, id);
      if (textKids == null) {
        break missingId;
      }

      id = R.id.text_men;
      TextView textMen = ViewBindings.findChildViewById(rootView, id);
      if (textMen == null) {
        break missingId;
      }

      id = R.id.text_new;
      TextView textNew = ViewBindings.findChildViewById(rootView, id);
      if (textNew == null) {
        break missingId;
      }

      id = R.id.text_shoes;
      TextView textShoes = ViewBindings.findChildViewById(rootView, id);
      if (textShoes == null) {
        break missingId;
      }

      id = R.id.text_sports;
      TextView textSports = ViewBindings.findChildViewById(rootView, id);
      if (textSports == null) {
        break missingId;
      }

      id = R.id.text_tech;
      TextView textTech = ViewBindings.findChildViewById(rootView, id);
      if (textTech == null) {
        break missingId;
      }

      id = R.id.text_women;
      TextView textWomen = ViewBindings.findChildViewById(rootView, id);
      if (textWomen == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new FragmentAzDesignerBinding((FrameLayout) rootView, appBar, recyclerAzDesigners,
          textAccessories, textBags, textClothing, textJewellery, textKids, textMen, textNew,
          textShoes, textSports, textTech, textWomen, toolbarLayout);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
