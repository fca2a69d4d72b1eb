/*
 * Binds a second layout with the same shape: a LinearLayout root and one required TextView,
 * text_underline_title. The inflate overloads inflate that layout and call bind. bind finds the
 * title or throws, and getRoot returns the LinearLayout. The child ID is shared with the brands
 * variant, but each class inflates its own layout resource.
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

public final class LayoutUnderlineTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textUnderlineTitle;

  /**
   * Reached only from bind, after the title view was found.
   */
  private LayoutUnderlineTitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textUnderlineTitle) {
    this.rootView = rootView;
    this.textUnderlineTitle = textUnderlineTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnderlineTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only if attachToParent is false, because addView is called on parent
   * otherwise. Attaching after inflation keeps the layout root as the value passed to bind.
   */
  @NonNull
  public static LayoutUnderlineTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_underline_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnderlineTitleViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is one lookup. If it returns null, the break leaves id at text_underline_title, and
    // the message names it.
    missingId: {
      id = R.id.text_underline_title;
      TextView textUnderlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUnderlineTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the title lookup
      // has already succeeded.
      return new LayoutUnderlineTitleViewBinding((LinearLayout) rootView, textUnderlineTitle);
    }
    // The int ID becomes a readable package:id/name string for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
