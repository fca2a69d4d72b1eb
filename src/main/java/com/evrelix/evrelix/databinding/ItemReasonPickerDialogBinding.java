/*
 * Holds typed references to a tick image and two text views inside an item layout rooted at a
 * LinearLayout. Both inflate overloads funnel into bind, which resolves the three children in a
 * fixed order. It either returns a populated binding or throws, naming the first ID it could not
 * find.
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

public final class ItemReasonPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView textHeaderSubtitle;

  @NonNull
  public final TextView textHeaderTitle;

  private ItemReasonPickerDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTick,
      @NonNull TextView textHeaderSubtitle, @NonNull TextView textHeaderTitle) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.textHeaderSubtitle = textHeaderSubtitle;
    this.textHeaderTitle = textHeaderTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReasonPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReasonPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind always receives the layout's own root rather than the
    // parent. The parent still supplies layout params, and attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_reason_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReasonPickerDialogBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break out of the labeled block it still names the
    // missing view. For example, if ivTick is found but text_header_subtitle is not, the message
    // names text_header_subtitle and text_header_title is never checked.
    int id;
    missingId: {
      id = R.id.ivTick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.text_header_subtitle;
      TextView textHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.text_header_title;
      TextView textHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderTitle == null) {
        break missingId;
      }

      return new ItemReasonPickerDialogBinding((LinearLayout) rootView, ivTick, textHeaderSubtitle,
          textHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
