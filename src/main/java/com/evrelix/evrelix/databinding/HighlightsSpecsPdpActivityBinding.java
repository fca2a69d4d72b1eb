/*
 * Holds typed references for the highlights_specs_pdp_activity screen: a toolbar, a tab row with
 * two AppCompat buttons, a frame container, an offers area, an image and two text views. inflate
 * creates the tree unattached or adds it to a parent, then bind resolves all nine children in
 * declaration order before building the holder, so a partly bound instance never exists. Any
 * absent child stops binding with a NullPointerException carrying that child's resource name. A
 * root that is not a ConstraintLayout fails the final cast.
 */
package com.evrelix.evrelix.databinding;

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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class HighlightsSpecsPdpActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatButton highlightBtn;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ConstraintLayout offersLayout;

  @NonNull
  public final AppCompatButton specificationsBtn;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final Toolbar toolbar;

  private HighlightsSpecsPdpActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatButton highlightBtn,
      @NonNull ImageView imageView25, @NonNull ConstraintLayout offersLayout,
      @NonNull AppCompatButton specificationsBtn, @NonNull LinearLayout tabLayout,
      @NonNull TextView textView42, @NonNull TextView textView43, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.highlightBtn = highlightBtn;
    this.imageView25 = imageView25;
    this.offersLayout = offersLayout;
    this.specificationsBtn = specificationsBtn;
    this.tabLayout = tabLayout;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightsSpecsPdpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and its layout attributes are not resolved against a
    // container; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlightsSpecsPdpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached; attachToParent only controls the addView call that follows,
    // which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.highlights_specs_pdp_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightsSpecsPdpActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    // Nine lookups run in a fixed order, and the error names only the first missing ID. Fixing one
    // reported view can therefore reveal the next: with both tabLayout and toolbar absent, the
    // first run reports tabLayout and a later one reports toolbar.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.highlight_btn;
      AppCompatButton highlightBtn = ViewBindings.findChildViewById(rootView, id);
      if (highlightBtn == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.offers_layout;
      ConstraintLayout offersLayout = ViewBindings.findChildViewById(rootView, id);
      if (offersLayout == null) {
        break missingId;
      }

      id = R.id.specifications_btn;
      AppCompatButton specificationsBtn = ViewBindings.findChildViewById(rootView, id);
      if (specificationsBtn == null) {
        break missingId;
      }

      // This ID must belong to a LinearLayout in this layout. findChildViewById's generic result
      // is cast at this assignment, so a different widget type under tabLayout fails here with
      // ClassCastException rather than a missing-ID error.
      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found.
      return new HighlightsSpecsPdpActivityBinding((ConstraintLayout) rootView, frameLayout,
          highlightBtn, imageView25, offersLayout, specificationsBtn, tabLayout, textView42,
          textView43, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
