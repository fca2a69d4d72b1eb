/*
 * Binds the home_design_cat_2 layout, a ConstraintLayout root with one image and one text view,
 * exposed as category2Iv and textView32. Both inflate overloads end in bind. bind finds
 * category2_iv and then textView32, and throws a NullPointerException naming the first one absent.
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

public final class HomeDesignCat2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView category2Iv;

  @NonNull
  public final TextView textView32;

  private HomeDesignCat2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView category2Iv, @NonNull TextView textView32) {
    this.rootView = rootView;
    this.category2Iv = category2Iv;
    this.textView32 = textView32;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDesignCat2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDesignCat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. The view is added by addView below only
    // when attachToParent is true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.home_design_cat_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDesignCat2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.category2_iv;
      ImageView category2Iv = ViewBindings.findChildViewById(rootView, id);
      if (category2Iv == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root cast throws ClassCastException
      // if bind gets a view that is not a ConstraintLayout.
      return new HomeDesignCat2Binding((ConstraintLayout) rootView, category2Iv, textView32);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
