/*
 * Ties the view_limited_offer layout to typed references for its sixteen named child views and its
 * ConstraintLayout root. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up each id in a fixed order and either throws at the first id it cannot find or hands all
 * views to the private constructor. Because construction only happens after every lookup
 * succeeded, each public field is set once and is never null. Callers read the fields directly and
 * use getRoot to place the whole tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ViewLimitedOfferBinding implements ViewBinding {
  /**
   * Private so the root is read through getRoot, which narrows the View type that ViewBinding
   * declares to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView colonHours;

  @NonNull
  public final TextView colonMins;

  @NonNull
  public final TextView colonSecs;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView daysTxt;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView hours;

  @NonNull
  public final TextView hoursTxt;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView mins;

  @NonNull
  public final TextView minsTxt;

  @NonNull
  public final TextView secs;

  @NonNull
  public final TextView secsTxt;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleDescLayout;

  private ViewLimitedOfferBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull TextView colonHours, @NonNull TextView colonMins, @NonNull TextView colonSecs,
      @NonNull TextView days, @NonNull TextView daysTxt, @NonNull TextView desc,
      @NonNull TextView hours, @NonNull TextView hoursTxt, @NonNull ImageView icon,
      @NonNull TextView mins, @NonNull TextView minsTxt, @NonNull TextView secs,
      @NonNull TextView secsTxt, @NonNull TextView title, @NonNull LinearLayout titleDescLayout) {
    this.rootView = rootView;
    this.background = background;
    this.colonHours = colonHours;
    this.colonMins = colonMins;
    this.colonSecs = colonSecs;
    this.days = days;
    this.daysTxt = daysTxt;
    this.desc = desc;
    this.hours = hours;
    this.hoursTxt = hoursTxt;
    this.icon = icon;
    this.mins = mins;
    this.minsTxt = minsTxt;
    this.secs = secs;
    this.secsTxt = secsTxt;
    this.title = title;
    this.titleDescLayout = titleDescLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes that depend on a parent are not
   * applied and the caller must attach the root itself.
   */
  @NonNull
  public static ViewLimitedOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout parameters for the root. attachToParent true
   * requires parent to be non-null, since addView is called on it.
   */
  @NonNull
  public static ViewLimitedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the return value the layout root rather than parent, which bind needs
    // because it casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.view_limited_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere. Each id is searched among the descendants of rootView,
   * and rootView itself must be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ViewLimitedOfferBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break id still names the view that
    // failed. Example: with background and colon_hours present but colon_mins absent, the third
    // check breaks, the message ends in a name of the form package:id/colon_mins, and later ids
    // are never checked.
    missingId: {
      id = R.id.background;
      // The target type comes from the variable, so a view with this id that is not an ImageView
      // causes ClassCastException here instead of a break.
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.colon_hours;
      TextView colonHours = ViewBindings.findChildViewById(rootView, id);
      if (colonHours == null) {
        break missingId;
      }

      id = R.id.colon_mins;
      TextView colonMins = ViewBindings.findChildViewById(rootView, id);
      if (colonMins == null) {
        break missingId;
      }

      id = R.id.colon_secs;
      TextView colonSecs = ViewBindings.findChildViewById(rootView, id);
      if (colonSecs == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.daysTxt;
      TextView daysTxt = ViewBindings.findChildViewById(rootView, id);
      if (daysTxt == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.hoursTxt;
      TextView hoursTxt = ViewBindings.findChildViewById(rootView, id);
      if (hoursTxt == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mins;
      TextView mins = ViewBindings.findChildViewById(rootView, id);
      if (mins == null) {
        break missingId;
      }

      id = R.id.minsTxt;
      TextView minsTxt = ViewBindings.findChildViewById(rootView, id);
      if (minsTxt == null) {
        break missingId;
      }

      id = R.id.secs;
      TextView secs = ViewBindings.findChildViewById(rootView, id);
      if (secs == null) {
        break missingId;
      }

      id = R.id.secsTxt;
      TextView secsTxt = ViewBindings.findChildViewById(rootView, id);
      if (secsTxt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_desc_layout;
      LinearLayout titleDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleDescLayout == null) {
        break missingId;
      }

      return new ViewLimitedOfferBinding((ConstraintLayout) rootView, background, colonHours,
          colonMins, colonSecs, days, daysTxt, desc, hours, hoursTxt, icon, mins, minsTxt, secs,
          secsTxt, title, titleDescLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null makes a layout that lacks any of these ids fail at
    // bind time, not later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
