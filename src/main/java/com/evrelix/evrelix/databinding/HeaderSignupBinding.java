/*
 * Ties the header_signup layout to typed view references. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up four required children by ID and stores them, with
 * the root, in an immutable holder. Callers can inflate fresh or bind a tree inflated elsewhere;
 * either way they fail the same way when a child is absent.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class HeaderSignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageFacebook;

  @NonNull
  public final ImageView imageGoogle;

  @NonNull
  public final ImageView imageInstagram;

  @NonNull
  public final TextView textDescription;

  private HeaderSignupBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageFacebook,
      @NonNull ImageView imageGoogle, @NonNull ImageView imageInstagram,
      @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.imageFacebook = imageFacebook;
    this.imageGoogle = imageGoogle;
    this.imageInstagram = imageInstagram;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not resolved against any container and
    // the view is not attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only supplies layout params, and attaching
    // is done by addView below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.header_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSignupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If image_google and
    // text_description are both absent, only image_google is named in the error.
    missingId: {
      id = R.id.image_facebook;
      ImageView imageFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imageFacebook == null) {
        break missingId;
      }

      id = R.id.image_google;
      ImageView imageGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imageGoogle == null) {
        break missingId;
      }

      id = R.id.image_instagram;
      ImageView imageInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imageInstagram == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new HeaderSignupBinding((LinearLayout) rootView, imageFacebook, imageGoogle,
          imageInstagram, textDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
