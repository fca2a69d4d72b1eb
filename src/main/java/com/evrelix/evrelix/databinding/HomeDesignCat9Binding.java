/*
 * Wraps home_design_cat_9, giving typed access to a recycler view with the id
 * brand_logo_recyclerView and a title text view. Both inflate overloads produce the tree from the
 * layout and pass it to bind. bind also works on a tree that is already inflated. It resolves the
 * required children once under the root and reports the first absent id in a NullPointerException.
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

public final class HomeDesignCat9Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView brandLogoRecyclerView;

  @NonNull
  public final TextView title;

  private HomeDesignCat9Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView brandLogoRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.brandLogoRecyclerView = brandLogoRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDesignCat9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDesignCat9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns this layout's own root rather
    // than the parent. Attaching is done by addView instead, which keeps the view that bind
    // receives correct.
    View root = inflater.inflate(R.layout.home_design_cat_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDesignCat9Binding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      // If brand_logo_recyclerView is missing, title is never searched and the exception names
      // brand_logo_recyclerView.
      id = R.id.brand_logo_recyclerView;
      RecyclerView brandLogoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both children were found; the root must be a ConstraintLayout for this cast to succeed.
      return new HomeDesignCat9Binding((ConstraintLayout) rootView, brandLogoRecyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
