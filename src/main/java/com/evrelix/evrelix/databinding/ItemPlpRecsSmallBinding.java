/*
 * Binds the item_plp_recs_small layout, a LinearLayout root with one child that is bound through
 * its own CustomShopDetailsRecsViewBinding. bind casts the root, finds the child with id layout,
 * and wraps it in that nested binding. If the child is absent, bind throws a NullPointerException
 * naming the id.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ItemPlpRecsSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, not a child; bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout constraintPlpSmall;

  /**
   * A nested binding object, not a View; the child's views are reached through it.
   */
  @NonNull
  public final CustomShopDetailsRecsViewBinding layout;

  private ItemPlpRecsSmallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintPlpSmall, @NonNull CustomShopDetailsRecsViewBinding layout) {
    this.rootView = rootView;
    this.constraintPlpSmall = constraintPlpSmall;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlpRecsSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlpRecsSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item root for bind; attaching is done below
    // when requested.
    View root = inflater.inflate(R.layout.item_plp_recs_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlpRecsSmallBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      LinearLayout constraintPlpSmall = (LinearLayout) rootView;

      id = R.id.layout;
      // Kept as a plain View because it is handed to the nested bind, and no type is imposed here.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // An exception from the nested bind propagates straight out of this method and bypasses the
      // missing-id message built below.
      CustomShopDetailsRecsViewBinding binding_layout = CustomShopDetailsRecsViewBinding.bind(layout);

      return new ItemPlpRecsSmallBinding((LinearLayout) rootView, constraintPlpSmall,
          binding_layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
