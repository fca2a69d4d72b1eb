/*
 * Inflates the fragment_recommended_plp layout and keeps a typed final reference to each required
 * view, so callers use fields instead of repeated id lookups. Both inflate overloads end in bind,
 * which finds every view under the root in a fixed order and throws on the first one that is
 * absent. Only bind calls the private constructor, and only after every lookup succeeds, so a
 * returned binding never holds a null field. getRoot returns the outermost FrameLayout for the
 * caller to display or attach.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evrelix.evrelix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentRecommendedPlpBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout. bind casts it to FrameLayout only after all lookups
   * succeed, so a root of another class fails at that cast with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton buttonSignin;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final LinearLayout linearPlaceholder;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final ProgressBar progressBarLoadMore;

  @NonNull
  public final RecyclerView recyclerRecommntedPlp;

  @NonNull
  public final TextView textErrorMsg;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Holds the included layout wrapped in its own binding object rather than as a bare View, so its
   * inner views are reached through this field.
   */
  @NonNull
  public final LayoutUnderlineTitleViewBinding viewUnderlineTitle;

  @NonNull
  public final ViewPager viewpagerPromotionStrip;

  /**
   * Stores the references without checking them again, because its only caller, bind, has already
   * rejected every null.
   */
  private FragmentRecommendedPlpBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton buttonSignin, @NonNull EditText editEmail,
      @NonNull LinearLayout linearPlaceholder, @NonNull TextView productCount,
      @NonNull ProgressBar progressBarLoadMore, @NonNull RecyclerView recyclerRecommntedPlp,
      @NonNull TextView textErrorMsg, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull LayoutUnderlineTitleViewBinding viewUnderlineTitle,
      @NonNull ViewPager viewpagerPromotionStrip) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonSignin = buttonSignin;
    this.editEmail = editEmail;
    this.linearPlaceholder = linearPlaceholder;
    this.productCount = productCount;
    this.progressBarLoadMore = progressBarLoadMore;
    this.recyclerRecommntedPlp = recyclerRecommntedPlp;
    this.textErrorMsg = textErrorMsg;
    this.toolbarLayout = toolbarLayout;
    this.viewUnderlineTitle = viewUnderlineTitle;
    this.viewpagerPromotionStrip = viewpagerPromotionStrip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendedPlpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendedPlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // kept false here and done by addView below, so passing attachToParent as true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommended_plp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendedPlpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Each step writes its id before searching, so a break leaves id naming the missing view. For
    // example, if app_bar and button_signin are found but edit_email is not, the exception names
    // edit_email and the later ids are never checked.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button_signin;
      MaterialButton buttonSignin = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignin == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.linear_placeholder;
      LinearLayout linearPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (linearPlaceholder == null) {
        break missingId;
      }

      id = R.id.productCount;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.progressBar_loadMore;
      ProgressBar progressBarLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadMore == null) {
        break missingId;
      }

      id = R.id.recycler_recommnted_plp;
      RecyclerView recyclerRecommntedPlp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommntedPlp == null) {
        break missingId;
      }

      id = R.id.text_error_msg;
      TextView textErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMsg == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.view_underline_title;
      View viewUnderlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderlineTitle == null) {
        break missingId;
      }
      // The included view is wrapped by its own binding's bind as soon as it is found, before the
      // remaining ids are looked up.
      LayoutUnderlineTitleViewBinding binding_viewUnderlineTitle = LayoutUnderlineTitleViewBinding.bind(viewUnderlineTitle);

      id = R.id.viewpager_promotion_strip;
      ViewPager viewpagerPromotionStrip = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPromotionStrip == null) {
        break missingId;
      }

      return new FragmentRecommendedPlpBinding((FrameLayout) rootView, appBar, buttonSignin,
          editEmail, linearPlaceholder, productCount, progressBarLoadMore, recyclerRecommntedPlp,
          textErrorMsg, toolbarLayout, binding_viewUnderlineTitle, viewpagerPromotionStrip);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
