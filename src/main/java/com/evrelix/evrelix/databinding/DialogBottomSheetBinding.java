/*
 * Wraps the dialog_bottom_sheet layout, exposing a RecyclerView and two header views as typed
 * fields. The inflate overloads inflate the layout and call bind on its root. bind requires all
 * three children, throws a NullPointerException naming the first one missing, and otherwise
 * creates the instance with every field set and non-null.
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

public final class DialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed ImageView, so a view of another type under text_header_subtitle fails the typed
   * assignment in bind.
   */
  @NonNull
  public final ImageView textHeaderSubtitle;

  @NonNull
  public final TextView textHeaderTitle;

  private DialogBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView textHeaderSubtitle,
      @NonNull TextView textHeaderTitle) {
    this.rootView = rootView;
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
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The explicit addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The return at the end is the only normal exit. Any null lookup breaks out with id naming the
    // failed view.
    missingId: {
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

      // A root of a type other than LinearLayout throws ClassCastException here, after all three
      // children were found.
      return new DialogBottomSheetBinding((LinearLayout) rootView, recyclerView,
          textHeaderSubtitle, textHeaderTitle);
    }
    // Example: if recyclerView and text_header_subtitle exist but text_header_title does not, id
    // is R.id.text_header_title. Its package:id/name form ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
