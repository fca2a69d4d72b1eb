/*
 * Gives typed access to search_dropdown_list_row, a ConstraintLayout row with a TextView and an
 * ImageView, exposed as itemDropdownText and tickRight. The inflate overloads build the row and
 * delegate to bind. bind finds both children by id and either returns a binding or throws naming
 * the first missing id.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class SearchDropdownListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDropdownText;

  @NonNull
  public final ImageView tickRight;

  private SearchDropdownListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDropdownText, @NonNull ImageView tickRight) {
    this.rootView = rootView;
    this.itemDropdownText = itemDropdownText;
    this.tickRight = tickRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDropdownListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so it returns a row that is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDropdownListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the row is attached by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_dropdown_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDropdownListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The text is checked before the tick image, so a row lacking both reports item_dropdown_text.
    missingId: {
      id = R.id.item_dropdown_text;
      TextView itemDropdownText = ViewBindings.findChildViewById(rootView, id);
      if (itemDropdownText == null) {
        break missingId;
      }

      id = R.id.tick_right;
      ImageView tickRight = ViewBindings.findChildViewById(rootView, id);
      if (tickRight == null) {
        break missingId;
      }

      return new SearchDropdownListRowBinding((ConstraintLayout) rootView, itemDropdownText,
          tickRight);
    }
    // Reached only after a break; getResourceName gives the full resource name of the missing id
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
