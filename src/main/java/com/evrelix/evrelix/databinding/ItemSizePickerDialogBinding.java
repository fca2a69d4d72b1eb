/*
 * Binds the item_size_picker_dialog layout, a LinearLayout root with two required TextViews,
 * textHeaderSubtitle and textHeaderTitle. The inflate overloads create the view tree and defer to
 * bind. bind is the only caller of the private constructor, so every binding holds both children.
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

public final class ItemSizePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textHeaderSubtitle;

  @NonNull
  public final TextView textHeaderTitle;

  private ItemSizePickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textHeaderSubtitle, @NonNull TextView textHeaderTitle) {
    this.rootView = rootView;
    this.textHeaderSubtitle = textHeaderSubtitle;
    this.textHeaderTitle = textHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSizePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied as layout params until
    // the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSizePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent.addView runs only when attachToParent is true, and it
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_size_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSizePickerDialogBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the error.
    int id;
    // The subtitle is looked up before the title. If both are missing, the error names
    // text_header_subtitle, because the first break leaves id at that value.
    missingId: {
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

      // Reached only when both lookups succeed. A root that is not a LinearLayout still fails at
      // this cast with a ClassCastException.
      return new ItemSizePickerDialogBinding((LinearLayout) rootView, textHeaderSubtitle,
          textHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
