/*
 * Gives typed access to prominent_disclosure_dialog, a CardView that holds two Buttons, an
 * ImageView and a TextView, each exposed as a final field. Both inflate overloads build the card
 * and delegate to bind. bind looks up the four children in a fixed order and returns a binding
 * only when every one is found; otherwise it throws with the first missing id.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ProminentDisclosureDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button allowBtn;

  @NonNull
  public final Button denyBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView2;

  private ProminentDisclosureDialogBinding(@NonNull CardView rootView, @NonNull Button allowBtn,
      @NonNull Button denyBtn, @NonNull ImageView imageView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.allowBtn = allowBtn;
    this.denyBtn = denyBtn;
    this.imageView = imageView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProminentDisclosureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProminentDisclosureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; the card is attached by the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.prominent_disclosure_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProminentDisclosureDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order is allow_btn, deny_btn, imageView, textView2. For example, if deny_btn and
    // textView2 are both absent, the break happens at deny_btn and only that name appears in the
    // exception.
    missingId: {
      id = R.id.allow_btn;
      Button allowBtn = ViewBindings.findChildViewById(rootView, id);
      if (allowBtn == null) {
        break missingId;
      }

      id = R.id.deny_btn;
      Button denyBtn = ViewBindings.findChildViewById(rootView, id);
      if (denyBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException rather than the missing-view exception.
      return new ProminentDisclosureDialogBinding((CardView) rootView, allowBtn, denyBtn, imageView,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
