/*
 * Binds the vissi_pdp_child_section layout to its ConstraintLayout root and a single TextView,
 * textView44. inflate creates the tree and calls bind, which has only one id to check and so
 * throws directly instead of using a labeled block.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class VissiPdpChildSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView44;

  private VissiPdpChildSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView44) {
    this.rootView = rootView;
    this.textView44 = textView44;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VissiPdpChildSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VissiPdpChildSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind casts to ConstraintLayout.
    // Attaching, when asked, happens afterwards on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.vissi_pdp_child_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VissiPdpChildSectionBinding bind(@NonNull View rootView) {
    // A view at this id that is not a TextView throws ClassCastException at the assignment; an
    // absent one reaches the throw below with the id's resource name.
    int id = R.id.textView44;
    TextView textView44 = ViewBindings.findChildViewById(rootView, id);
    if (textView44 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new VissiPdpChildSectionBinding((ConstraintLayout) rootView, textView44);
  }
}
