/*
 * Binds the item_country_picker layout, a LinearLayout root with one ImageView and three
 * TextViews, so callers reach each view through a final field instead of repeated lookups. The
 * inflate overloads build the tree and pass it to bind. bind searches for image_selected,
 * text_country_code, text_country_flag and text_country_name in that order and stops at the first
 * one missing, throwing NullPointerException with its name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ItemCountryPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSelected;

  @NonNull
  public final TextView textCountryCode;

  @NonNull
  public final TextView textCountryFlag;

  @NonNull
  public final TextView textCountryName;

  private ItemCountryPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageSelected, @NonNull TextView textCountryCode,
      @NonNull TextView textCountryFlag, @NonNull TextView textCountryName) {
    this.rootView = rootView;
    this.imageSelected = imageSelected;
    this.textCountryCode = textCountryCode;
    this.textCountryFlag = textCountryFlag;
    this.textCountryName = textCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes have no
    // parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root itself. Attaching, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_selected;
      ImageView imageSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageSelected == null) {
        break missingId;
      }

      id = R.id.text_country_code;
      TextView textCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (textCountryCode == null) {
        break missingId;
      }

      // If text_country_flag is absent, id is left as R.id.text_country_flag, text_country_name is
      // skipped, and the exception names the flag view's id.
      id = R.id.text_country_flag;
      TextView textCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (textCountryFlag == null) {
        break missingId;
      }

      id = R.id.text_country_name;
      TextView textCountryName = ViewBindings.findChildViewById(rootView, id);
      if (textCountryName == null) {
        break missingId;
      }

      return new ItemCountryPickerBinding((LinearLayout) rootView, imageSelected, textCountryCode,
          textCountryFlag, textCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
