/*
 * Wraps item_address_book, a RelativeLayout row with a remove image and seven text views, in one
 * holder whose fields are resolved once. inflate builds the row from the layout and passes it to
 * bind. bind looks up the eight children in a fixed order: image_remove, the five address text
 * views, then text_edit and text_make_default. The first id that cannot be found stops the search
 * and is named in a NullPointerException, so a partly filled holder is never returned.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ItemAddressBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageRemove;

  @NonNull
  public final TextView textAddressAddress1;

  @NonNull
  public final TextView textAddressCity;

  @NonNull
  public final TextView textAddressFnLn;

  @NonNull
  public final TextView textAddressMono;

  @NonNull
  public final TextView textAddressName;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textMakeDefault;

  private ItemAddressBookBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageRemove,
      @NonNull TextView textAddressAddress1, @NonNull TextView textAddressCity,
      @NonNull TextView textAddressFnLn, @NonNull TextView textAddressMono,
      @NonNull TextView textAddressName, @NonNull TextView textEdit,
      @NonNull TextView textMakeDefault) {
    this.rootView = rootView;
    this.imageRemove = imageRemove;
    this.textAddressAddress1 = textAddressAddress1;
    this.textAddressCity = textAddressCity;
    this.textAddressFnLn = textAddressFnLn;
    this.textAddressMono = textAddressMono;
    this.textAddressName = textAddressName;
    this.textEdit = textEdit;
    this.textMakeDefault = textMakeDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params derived from the
    // parent while still returning the row itself. addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBookBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so on a break id still holds the one that failed.
      // For example, a missing text_address_city leaves id at R.id.text_address_city, and the four
      // later text views are never searched.
      id = R.id.image_remove;
      ImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      id = R.id.text_address_address_1;
      TextView textAddressAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (textAddressAddress1 == null) {
        break missingId;
      }

      id = R.id.text_address_city;
      TextView textAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (textAddressCity == null) {
        break missingId;
      }

      id = R.id.text_address_fn_ln;
      TextView textAddressFnLn = ViewBindings.findChildViewById(rootView, id);
      if (textAddressFnLn == null) {
        break missingId;
      }

      id = R.id.text_address_mono;
      TextView textAddressMono = ViewBindings.findChildViewById(rootView, id);
      if (textAddressMono == null) {
        break missingId;
      }

      id = R.id.text_address_name;
      TextView textAddressName = ViewBindings.findChildViewById(rootView, id);
      if (textAddressName == null) {
        break missingId;
      }

      id = R.id.text_edit;
      TextView textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      // text_make_default is the last check; reaching the return below means all eight lookups
      // succeeded.
      id = R.id.text_make_default;
      TextView textMakeDefault = ViewBindings.findChildViewById(rootView, id);
      if (textMakeDefault == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; the constructor then stores each found view as
      // is.
      return new ItemAddressBookBinding((RelativeLayout) rootView, imageRemove, textAddressAddress1,
          textAddressCity, textAddressFnLn, textAddressMono, textAddressName, textEdit,
          textMakeDefault);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
