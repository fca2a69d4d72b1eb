/*
 * Binds the vissi_pdp_filter_products_section layout to its ConstraintLayout root, a RecyclerView
 * and a TextView. inflate creates the tree and calls bind, which checks filterTabsRv and then
 * textView44 and throws NullPointerException naming the first one absent. Only when both are found
 * does the private constructor run, so neither field is null.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class VissiPdpFilterProductsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filterTabsRv;

  @NonNull
  public final TextView textView44;

  private VissiPdpFilterProductsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filterTabsRv, @NonNull TextView textView44) {
    this.rootView = rootView;
    this.filterTabsRv = filterTabsRv;
    this.textView44 = textView44;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VissiPdpFilterProductsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VissiPdpFilterProductsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters here; attaching is done separately so
    // the layout root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.vissi_pdp_filter_products_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VissiPdpFilterProductsSectionBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // Because filterTabsRv is checked first, a layout missing both views reports filterTabsRv, and
    // textView44 is not looked up.
    missingId: {
      id = R.id.filterTabsRv;
      RecyclerView filterTabsRv = ViewBindings.findChildViewById(rootView, id);
      if (filterTabsRv == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new VissiPdpFilterProductsSectionBinding((ConstraintLayout) rootView, filterTabsRv,
          textView44);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
