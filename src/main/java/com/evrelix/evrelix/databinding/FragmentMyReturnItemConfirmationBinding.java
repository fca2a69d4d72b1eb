/*
 * Gives typed access to the three views of the return-item confirmation layout, whose root is a
 * LinearLayout. Both inflate methods feed bind, which looks up the confirm button, the list and
 * the text view in that order. It then either builds the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class FragmentMyReturnItemConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton confirmReturnItemButton;

  @NonNull
  public final RecyclerView itemConfirmRv;

  @NonNull
  public final TextView textView4;

  private FragmentMyReturnItemConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton confirmReturnItemButton, @NonNull RecyclerView itemConfirmRv,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.confirmReturnItemButton = confirmReturnItemButton;
    this.itemConfirmRv = itemConfirmRv;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyReturnItemConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyReturnItemConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so that this returns the layout root and not the
    // parent; attaching is done by hand below, and that step needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_return_item_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyReturnItemConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first view that is absent,
    // and the error names that view.
    missingId: {
      id = R.id.confirm_return_item_button;
      AppCompatButton confirmReturnItemButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmReturnItemButton == null) {
        break missingId;
      }

      id = R.id.item_confirm_rv;
      RecyclerView itemConfirmRv = ViewBindings.findChildViewById(rootView, id);
      if (itemConfirmRv == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the bound view is not a LinearLayout, even though
      // all three children were found.
      return new FragmentMyReturnItemConfirmationBinding((LinearLayout) rootView,
          confirmReturnItemButton, itemConfirmRv, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
