/*
 * Binds the visii_filter_item layout to typed references for seven child views, including two
 * RecyclerViews, and its ConstraintLayout root. inflate creates the tree and calls bind, which
 * checks the seven ids in a fixed order. bind either throws, naming the first absent id, or passes
 * all seven views to the private constructor, so each public field is non-null once a binding
 * exists.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class VisiiFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The lookup for linearLayoutCompat requires an androidx LinearLayoutCompat, while linear_layout
   * requires a LinearLayout; a view of another class at either id throws ClassCastException in
   * bind.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final RecyclerView visiiFilterRv;

  @NonNull
  public final RecyclerView visiiProductRv;

  @NonNull
  public final TextView visiiSectionTitle;

  private VisiiFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull TextView textView37, @NonNull TextView textView44, @NonNull RecyclerView visiiFilterRv,
      @NonNull RecyclerView visiiProductRv, @NonNull TextView visiiSectionTitle) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.linearLayoutCompat = linearLayoutCompat;
    this.textView37 = textView37;
    this.textView44 = textView44;
    this.visiiFilterRv = visiiFilterRv;
    this.visiiProductRv = visiiProductRv;
    this.visiiSectionTitle = visiiSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisiiFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when present, only supplies layout parameters unless attachToParent is true. In that
   * case parent must be non-null because addView is called on it.
   */
  @NonNull
  public static VisiiFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.visii_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static VisiiFilterItemBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // Example: if linear_layout and linearLayoutCompat are found but textView37 is not, id holds
    // R.id.textView37 at the break, and the four later ids are not checked.
    missingId: {
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.visii_filter_rv;
      RecyclerView visiiFilterRv = ViewBindings.findChildViewById(rootView, id);
      if (visiiFilterRv == null) {
        break missingId;
      }

      id = R.id.visii_product_rv;
      RecyclerView visiiProductRv = ViewBindings.findChildViewById(rootView, id);
      if (visiiProductRv == null) {
        break missingId;
      }

      id = R.id.visii_section_title;
      TextView visiiSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (visiiSectionTitle == null) {
        break missingId;
      }

      return new VisiiFilterItemBinding((ConstraintLayout) rootView, linearLayout,
          linearLayoutCompat, textView37, textView44, visiiFilterRv, visiiProductRv,
          visiiSectionTitle);
    }
    // Reached only by a break; getResourceName turns the id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no binding with an unset field ever exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
