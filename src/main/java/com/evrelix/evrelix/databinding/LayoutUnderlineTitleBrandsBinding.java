/*
 * Binds a layout with a LinearLayout root holding one required TextView, text_underline_title.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up that single
 * child and throws if it is absent. getRoot returns the LinearLayout.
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

public final class LayoutUnderlineTitleBrandsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textUnderlineTitle;

  /**
   * Private because bind is the only path that guarantees the title view was found.
   */
  private LayoutUnderlineTitleBrandsBinding(@NonNull LinearLayout rootView,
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
  public static LayoutUnderlineTitleBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. The
   * inflater itself never attaches, so bind gets the layout root and not the parent.
   */
  @NonNull
  public static LayoutUnderlineTitleBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_underline_title_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnderlineTitleBrandsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, a break always means text_underline_title was not found, and id still
    // holds that ID for the message.
    missingId: {
      id = R.id.text_underline_title;
      TextView textUnderlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUnderlineTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new LayoutUnderlineTitleBrandsBinding((LinearLayout) rootView, textUnderlineTitle);
    }
    // Converts the int ID to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
