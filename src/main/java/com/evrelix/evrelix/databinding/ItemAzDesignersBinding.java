/*
 * Wraps item_az_designers, a LinearLayout row with a label and a title text view. inflate creates
 * the row and calls bind. bind treats the root itself as linearItem and looks up the two text
 * views beneath it. It throws a NullPointerException naming the first of them that is absent.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ItemAzDesignersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final TextView textLable;

  @NonNull
  public final TextView textTitle;

  private ItemAzDesignersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearItem, @NonNull TextView textLable,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.linearItem = linearItem;
    this.textLable = textLable;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAzDesignersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAzDesignersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_az_designers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAzDesignersBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      // linearItem is not searched for: it is the root cast to LinearLayout, so linearItem and
      // getRoot() return the same view and this step can never take the missing-id path.
      LinearLayout linearItem = (LinearLayout) rootView;

      // id is first assigned here, so the error path always names one of the two text views,
      // text_lable first.
      id = R.id.text_lable;
      TextView textLable = ViewBindings.findChildViewById(rootView, id);
      if (textLable == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView is passed twice as the same object, once as the private root and once as
      // linearItem.
      return new ItemAzDesignersBinding((LinearLayout) rootView, linearItem, textLable, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
