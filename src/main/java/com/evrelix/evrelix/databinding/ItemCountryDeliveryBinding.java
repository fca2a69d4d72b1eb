/*
 * Binds the item_country_delivery layout, a LinearLayout root holding an ImageView and two
 * TextViews, to final fields set once in the private constructor. inflate creates the tree and
 * hands it to bind, which finds each view beneath the root by id. If a view is missing, bind
 * throws NullPointerException with the resource name of the first one not found.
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

public final class ItemCountryDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSelected;

  @NonNull
  public final TextView textCountryCode;

  @NonNull
  public final TextView textCountryName;

  private ItemCountryDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageSelected, @NonNull TextView textCountryCode,
      @NonNull TextView textCountryName) {
    this.rootView = rootView;
    this.imageSelected = imageSelected;
    this.textCountryCode = textCountryCode;
    this.textCountryName = textCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false ensures inflate returns the layout root, which bind casts to
    // LinearLayout. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_country_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryDeliveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups are limited to views under rootView, so these ids, also used by the country picker
      // layout, resolve only within this tree. The lookup order fixes which id is reported when
      // several are missing.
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

      id = R.id.text_country_name;
      TextView textCountryName = ViewBindings.findChildViewById(rootView, id);
      if (textCountryName == null) {
        break missingId;
      }

      return new ItemCountryDeliveryBinding((LinearLayout) rootView, imageSelected,
          textCountryCode, textCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
