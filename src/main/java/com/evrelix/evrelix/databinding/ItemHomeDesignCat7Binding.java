/*
 * Binds the item_home_design_cat_7 layout, whose ConstraintLayout root holds one required
 * ImageView, trndCrslImg. Either inflate overload produces the root and passes it to bind. bind
 * returns an instance only if trndCrslImg is found and otherwise throws a NullPointerException
 * naming that id.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ItemHomeDesignCat7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null on a constructed instance, because bind throws before construction if the lookup
   * fails.
   */
  @NonNull
  public final ImageView trndCrslImg;

  private ItemHomeDesignCat7Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView trndCrslImg) {
    this.rootView = rootView;
    this.trndCrslImg = trndCrslImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDesignCat7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDesignCat7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the flag is applied by the addView call below instead.
    View root = inflater.inflate(R.layout.item_home_design_cat_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDesignCat7Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.trndCrslImg;
      ImageView trndCrslImg = ViewBindings.findChildViewById(rootView, id);
      if (trndCrslImg == null) {
        break missingId;
      }

      return new ItemHomeDesignCat7Binding((ConstraintLayout) rootView, trndCrslImg);
    }
    // Only trndCrslImg can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
