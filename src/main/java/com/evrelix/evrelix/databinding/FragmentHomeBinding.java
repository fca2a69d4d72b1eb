/*
 * Binds the home screen, whose layout is a RecyclerView with no children to look up. Bind needs no
 * id search: it only checks the root for null and wraps it.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrelix.evrelix.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The actual recycler view used
   */
  @NonNull
  public final RecyclerView homeRecyclerView;

  private FragmentHomeBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView homeRecyclerView) {
    this.rootView = rootView;
    this.homeRecyclerView = homeRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException naming rootView, since
    // the annotation alone does not stop a null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The recycler field and the root are one and the same object, cast twice; a root of another
    // type throws ClassCastException.
    RecyclerView homeRecyclerView = (RecyclerView) rootView;
    return new FragmentHomeBinding((RecyclerView) rootView, homeRecyclerView);
  }
}
