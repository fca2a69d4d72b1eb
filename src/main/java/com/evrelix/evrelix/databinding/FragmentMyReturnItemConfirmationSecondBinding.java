/*
 * Gives typed access to the second return-confirmation layout, a ConstraintLayout root holding a
 * confirm button and a list. Either inflate method leads to bind, which finds both views by id in
 * order. It builds the binding only if both are present and otherwise throws, naming the missing
 * id.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class FragmentMyReturnItemConfirmationSecondBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the bound view to that class, unlike the first
   * confirmation binding, whose root is a LinearLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmReturnItemButton;

  @NonNull
  public final RecyclerView returnConfirmSecond;

  private FragmentMyReturnItemConfirmationSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmReturnItemButton, @NonNull RecyclerView returnConfirmSecond) {
    this.rootView = rootView;
    this.confirmReturnItemButton = confirmReturnItemButton;
    this.returnConfirmSecond = returnConfirmSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyReturnItemConfirmationSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyReturnItemConfirmationSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_return_item_confirmation_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyReturnItemConfirmationSecondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This uses the same id name as the button in the first confirmation layout. Each binding
      // still gets its own button because the search runs only under the rootView it is given.
      id = R.id.confirm_return_item_button;
      AppCompatButton confirmReturnItemButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmReturnItemButton == null) {
        break missingId;
      }

      id = R.id.return_confirm_second;
      RecyclerView returnConfirmSecond = ViewBindings.findChildViewById(rootView, id);
      if (returnConfirmSecond == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast fails if the bound view's root is not a
      // ConstraintLayout.
      return new FragmentMyReturnItemConfirmationSecondBinding((ConstraintLayout) rootView,
          confirmReturnItemButton, returnConfirmSecond);
    }
    // id still holds the lookup that returned null, so the message names exactly which of the two
    // views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
