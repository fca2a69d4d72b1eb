/*
 * Binds the return confirmation header layout to typed fields for two text views under a
 * LinearLayout root. The inflate overloads inflate that layout and delegate to bind. bind finds
 * both text views by ID and builds the binding, or throws naming the first one missing. getRoot
 * returns the LinearLayout.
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

public final class OrderReturnConfirmHeaderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView yourReturnText;

  /**
   * Called only from bind, after both text views were found, so neither field is null.
   */
  private OrderReturnConfirmHeaderRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView17, @NonNull TextView yourReturnText) {
    this.rootView = rootView;
    this.textView17 = textView17;
    this.yourReturnText = yourReturnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReturnConfirmHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent cannot be null, since addView is called on it. The
   * inflater is not asked to attach, because it would then return the parent instead of the header
   * root.
   */
  @NonNull
  public static OrderReturnConfirmHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_return_confirm_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnConfirmHeaderRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // textView17 is checked before your_return_text. If both are missing, only textView17 is
    // reported, because id still holds its value when the block breaks.
    missingId: {
      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.your_return_text;
      TextView yourReturnText = ViewBindings.findChildViewById(rootView, id);
      if (yourReturnText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, even after both
      // children were found.
      return new OrderReturnConfirmHeaderRowBinding((LinearLayout) rootView, textView17,
          yourReturnText);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
