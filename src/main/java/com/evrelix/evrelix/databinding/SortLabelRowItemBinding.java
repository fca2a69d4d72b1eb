/*
 * Binds the sort_label_row_item layout: a ConstraintLayout root with a label text, a trailing
 * image and a refinement count text. inflate builds the layout and always passes its root to bind.
 * bind checks the three children by id in a fixed order and throws a NullPointerException naming
 * the first one that is missing. labelRowBgConstraintLayout is not looked up, because it is the
 * root itself, so it and getRoot() return the same object.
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

public final class SortLabelRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout labelRowBgConstraintLayout;

  @NonNull
  public final TextView lableText;

  @NonNull
  public final ImageView postSymbolImage;

  @NonNull
  public final TextView refinementCountText;

  private SortLabelRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout labelRowBgConstraintLayout, @NonNull TextView lableText,
      @NonNull ImageView postSymbolImage, @NonNull TextView refinementCountText) {
    this.rootView = rootView;
    this.labelRowBgConstraintLayout = labelRowBgConstraintLayout;
    this.lableText = lableText;
    this.postSymbolImage = postSymbolImage;
    this.refinementCountText = refinementCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortLabelRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortLabelRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout root rather than parent.
    // A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.sort_label_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortLabelRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any id is checked, so a root of another type fails with
      // ClassCastException first. The missing-view path can never name this view.
      ConstraintLayout labelRowBgConstraintLayout = (ConstraintLayout) rootView;

      // Example: if lable_text exists but post_symbol_image does not, id holds post_symbol_image
      // when the block is left, and refinement_count_text is never looked up.
      id = R.id.lable_text;
      TextView lableText = ViewBindings.findChildViewById(rootView, id);
      if (lableText == null) {
        break missingId;
      }

      id = R.id.post_symbol_image;
      ImageView postSymbolImage = ViewBindings.findChildViewById(rootView, id);
      if (postSymbolImage == null) {
        break missingId;
      }

      id = R.id.refinement_count_text;
      TextView refinementCountText = ViewBindings.findChildViewById(rootView, id);
      if (refinementCountText == null) {
        break missingId;
      }

      return new SortLabelRowItemBinding((ConstraintLayout) rootView,
          labelRowBgConstraintLayout, lableText, postSymbolImage, refinementCountText);
    }
    // getResourceName converts the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
