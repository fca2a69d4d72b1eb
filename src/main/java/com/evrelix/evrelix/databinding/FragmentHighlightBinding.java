/*
 * Binds the highlight screen: a NestedScrollView root around one TextView. The inflate overloads
 * and direct callers all go through bind, which finds the text view by id and throws with its
 * resource name when it is missing, so highlightTv is never null once a binding exists.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class FragmentHighlightBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView highlightTv;

  private FragmentHighlightBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView highlightTv) {
    this.rootView = rootView;
    this.highlightTv = highlightTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the scroll view, not the parent;
    // attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.highlight_tv;
      TextView highlightTv = ViewBindings.findChildViewById(rootView, id);
      if (highlightTv == null) {
        break missingId;
      }

      // Casting the root means a layout whose top view is not a NestedScrollView fails here with
      // ClassCastException.
      return new FragmentHighlightBinding((NestedScrollView) rootView, highlightTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
