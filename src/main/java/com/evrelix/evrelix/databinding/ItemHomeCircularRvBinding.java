/*
 * Binds the item_home_circular_rv layout, whose ConstraintLayout root holds a single required
 * RecyclerView. inflate creates the views, optionally adds them to a parent, and hands the root to
 * bind. bind finds the RecyclerView by id and fails with a NullPointerException naming the id if
 * it is absent.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ItemHomeCircularRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homeCircularRv;

  private ItemHomeCircularRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeCircularRv) {
    this.rootView = rootView;
    this.homeCircularRv = homeCircularRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCircularRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCircularRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_circular_rv, parent, false);
    // The inflater was told not to attach, so the root is added here only when requested. Passing
    // true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCircularRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one lookup, a break can only mean home_circular_rv is missing, so id always holds that
    // id at the throw.
    missingId: {
      id = R.id.home_circular_rv;
      RecyclerView homeCircularRv = ViewBindings.findChildViewById(rootView, id);
      if (homeCircularRv == null) {
        break missingId;
      }

      return new ItemHomeCircularRvBinding((ConstraintLayout) rootView, homeCircularRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
