/*
 * Wraps the dialog_bottom_price_sheet layout, exposing a price text, a RecyclerView and a header
 * pair as typed fields. The inflate overloads inflate the layout and hand the root to bind. bind
 * requires each of the four children and throws a NullPointerException naming the first one it
 * cannot find. Otherwise it builds the instance through the private constructor, leaving no field
 * null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class DialogBottomPriceSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as ImageView, so the view carrying the text_header_subtitle id must be an ImageView.
   * Otherwise assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final ImageView textHeaderSubtitle;

  @NonNull
  public final TextView textHeaderTitle;

  private DialogBottomPriceSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView priceTv,
      @NonNull RecyclerView recyclerView, @NonNull ImageView textHeaderSubtitle,
      @NonNull TextView textHeaderTitle) {
    this.rootView = rootView;
    this.priceTv = priceTv;
    this.recyclerView = recyclerView;
    this.textHeaderSubtitle = textHeaderSubtitle;
    this.textHeaderTitle = textHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomPriceSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent-derived layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomPriceSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false. Attaching happens below through addView,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_price_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPriceSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the code after this block. A complete set returns from inside it.
    missingId: {
      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_header_subtitle;
      ImageView textHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.text_header_title;
      TextView textHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogBottomPriceSheetBinding((LinearLayout) rootView, priceTv, recyclerView,
          textHeaderSubtitle, textHeaderTitle);
    }
    // Example: if priceTv is found but recyclerView is not, id holds R.id.recyclerView. The
    // message names that resource, and the header views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
