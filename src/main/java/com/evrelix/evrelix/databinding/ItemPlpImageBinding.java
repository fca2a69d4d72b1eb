/*
 * Binds the item_plp_image layout, a RelativeLayout with one required ImageView, to a typed
 * holder. The inflate overloads build the view and pass it to bind. bind fails with a
 * NullPointerException naming image_plp when that child is absent.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ItemPlpImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagePlp;

  private ItemPlpImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imagePlp) {
    this.rootView = rootView;
    this.imagePlp = imagePlp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlpImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlpImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item root, which bind needs; attaching, if
    // asked for, is done below.
    View root = inflater.inflate(R.layout.item_plp_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlpImageBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, reaching the code after this block means image_plp was not found.
    missingId: {
      id = R.id.image_plp;
      ImageView imagePlp = ViewBindings.findChildViewById(rootView, id);
      if (imagePlp == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the lookup, so a missing image_plp is reported before
      // any ClassCastException.
      return new ItemPlpImageBinding((RelativeLayout) rootView, imagePlp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
