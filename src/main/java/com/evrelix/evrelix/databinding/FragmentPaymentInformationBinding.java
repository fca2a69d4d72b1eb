/*
 * Binds the fragment_payment_information layout, a LinearLayout root holding an app bar, a
 * collapsing toolbar, a RecyclerView and a TextView, into final typed fields. inflate builds the
 * tree and passes its root to bind, which looks up the four ids in order. Both the RecyclerView
 * and the TextView are required here, and the binding does not set either one's visibility.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentPaymentInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recyclerPaymentInfo;

  @NonNull
  public final TextView textEmptyView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private FragmentPaymentInformationBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView recyclerPaymentInfo,
      @NonNull TextView textEmptyView, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.recyclerPaymentInfo = recyclerPaymentInfo;
    this.textEmptyView = textEmptyView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies the root's layout params; attaching, when asked, happens afterwards
   * through addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentPaymentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it names the id that failed; e.g. a missing
    // text_empty_view stops the search with app_bar and recycler_payment_info already found and
    // toolbar_layout never searched.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.recycler_payment_info;
      RecyclerView recyclerPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPaymentInfo == null) {
        break missingId;
      }

      id = R.id.text_empty_view;
      TextView textEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentPaymentInformationBinding((LinearLayout) rootView, appBar,
          recyclerPaymentInfo, textEmptyView, toolbarLayout);
    }
    // Only reached through a break; the failing id's resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
