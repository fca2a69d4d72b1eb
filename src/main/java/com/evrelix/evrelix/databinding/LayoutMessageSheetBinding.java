/*
 * Binds the message sheet layout to typed fields for a close icon and two text views, with a
 * LinearLayout root. inflate creates the view tree and hands its root to bind. bind looks up the
 * three children by ID and either builds the binding or throws with the name of the first absent
 * ID. getRoot returns the root for the caller to show.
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

public final class LayoutMessageSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView textView25;

  /**
   * Only bind reaches this, after all three lookups returned non-null views.
   */
  private LayoutMessageSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView messageText, @NonNull TextView textView25) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.messageText = messageText;
    this.textView25 = textView25;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView would be called on
   * null. Attaching is done here rather than by the inflater, so that bind receives the sheet's
   * own root.
   */
  @NonNull
  public static LayoutMessageSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order close_button, message_text, textView25. Each assigns id first, so
    // on a break id names the view that could not be found.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException, even though all
      // children were found.
      return new LayoutMessageSheetBinding((LinearLayout) rootView, closeButton, messageText,
          textView25);
    }
    // Only reached by breaking out of the block. The ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
