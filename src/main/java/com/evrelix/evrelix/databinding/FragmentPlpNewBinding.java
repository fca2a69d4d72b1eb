/*
 * Binds the fragment_plp_new layout to typed references for twenty-eight required children of its
 * root ConstraintLayout. Both inflate overloads inflate the layout unattached and pass the result
 * to bind, and bind can also be called directly on an already inflated root. bind fetches each
 * child by id in the order listed and constructs the object only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing id. The fields are public,
 * final and set once in the private constructor, so a binding stays tied to the one view tree it
 * was built from.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.ui.LimitedOfferView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentPlpNewBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; every field below was found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as ConstraintLayout, the same type as the root, but it is a separate view found by its
   * own id.
   */
  @NonNull
  public final ConstraintLayout evrelixToolbar;

  /**
   * collapsingToolbar and collapsingToolbarOne are two distinct CollapsingToolbarLayout views with
   * separate ids, and bind requires both to exist.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarOne;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imageRemove;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final ImageView ivPlpBack;

  @NonNull
  public final LinearLayout layoutPlpToolbar;

  @NonNull
  public final LimitedOfferView limitedOffer;

  @NonNull
  public final LinearLayout linearPlaceholder;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final ProgressBar progressBarLoadMore;

  @NonNull
  public final RecyclerView recyclerPlp;

  @NonNull
  public final RecyclerView recyclerPlpCta;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textErrorMsg;

  /**
   * Declared as LinearLayout, whereas FragmentPlpBinding reads the same toolbar_layout id as a
   * CollapsingToolbarLayout; each layout must supply the type its own binding expects, or bind
   * throws ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFilterCount;

  @NonNull
  public final TextView tvPlpItemcount;

  @NonNull
  public final AppCompatTextView tvPlpTitle;

  @NonNull
  public final TextView tvSort;

  /**
   * viewFilter, viewMid and viewSort are typed as plain View, so the layout may use any view class
   * for them without breaking bind.
   */
  @NonNull
  public final View viewFilter;

  @NonNull
  public final View viewMid;

  @NonNull
  public final View viewSort;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private FragmentPlpNewBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout evrelixToolbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CollapsingToolbarLayout collapsingToolbarOne,
      @NonNull CoordinatorLayout coordinator, @NonNull EditText editSearch,
      @NonNull ImageView imageRemove, @NonNull ImageView imageSearch, @NonNull ImageView ivPlpBack,
      @NonNull LinearLayout layoutPlpToolbar, @NonNull LimitedOfferView limitedOffer,
      @NonNull LinearLayout linearPlaceholder, @NonNull LinearLayout linearSearch,
      @NonNull ProgressBar progressBarLoadMore, @NonNull RecyclerView recyclerPlp,
      @NonNull RecyclerView recyclerPlpCta, @NonNull TextView textCancel,
      @NonNull TextView textErrorMsg, @NonNull LinearLayout toolbarLayout,
      @NonNull Toolbar toolbarMain, @NonNull TextView tvFilter, @NonNull TextView tvFilterCount,
      @NonNull TextView tvPlpItemcount, @NonNull AppCompatTextView tvPlpTitle,
      @NonNull TextView tvSort, @NonNull View viewFilter, @NonNull View viewMid,
      @NonNull View viewSort) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.evrelixToolbar = evrelixToolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.collapsingToolbarOne = collapsingToolbarOne;
    this.coordinator = coordinator;
    this.editSearch = editSearch;
    this.imageRemove = imageRemove;
    this.imageSearch = imageSearch;
    this.ivPlpBack = ivPlpBack;
    this.layoutPlpToolbar = layoutPlpToolbar;
    this.limitedOffer = limitedOffer;
    this.linearPlaceholder = linearPlaceholder;
    this.linearSearch = linearSearch;
    this.progressBarLoadMore = progressBarLoadMore;
    this.recyclerPlp = recyclerPlp;
    this.recyclerPlpCta = recyclerPlpCta;
    this.textCancel = textCancel;
    this.textErrorMsg = textErrorMsg;
    this.toolbarLayout = toolbarLayout;
    this.toolbarMain = toolbarMain;
    this.tvFilter = tvFilter;
    this.tvFilterCount = tvFilterCount;
    this.tvPlpItemcount = tvPlpItemcount;
    this.tvPlpTitle = tvPlpTitle;
    this.tvSort = tvSort;
    this.viewFilter = viewFilter;
    this.viewMid = viewMid;
    this.viewSort = viewSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlpNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); with no parent, the root's layout params from the
    // layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root itself, with parent used only
    // to build that root's layout params.
    View root = inflater.inflate(R.layout.fragment_plp_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPlpNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first failure; with view_mid and view_sort both
      // absent, the exception names view_mid, the earlier one.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.evrelix_toolbar;
      ConstraintLayout evrelixToolbar = ViewBindings.findChildViewById(rootView, id);
      if (evrelixToolbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_one;
      CollapsingToolbarLayout collapsingToolbarOne = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarOne == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.image_remove;
      ImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      id = R.id.image_search;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.iv_plp_back;
      ImageView ivPlpBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPlpBack == null) {
        break missingId;
      }

      id = R.id.layout_plp_toolbar;
      LinearLayout layoutPlpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlpToolbar == null) {
        break missingId;
      }

      id = R.id.limited_offer;
      LimitedOfferView limitedOffer = ViewBindings.findChildViewById(rootView, id);
      if (limitedOffer == null) {
        break missingId;
      }

      id = R.id.linear_placeholder;
      LinearLayout linearPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (linearPlaceholder == null) {
        break missingId;
      }

      id = R.id.linear_search;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.progressBar_loadMore;
      ProgressBar progressBarLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadMore == null) {
        break missingId;
      }

      id = R.id.recycler_plp;
      RecyclerView recyclerPlp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlp == null) {
        break missingId;
      }

      id = R.id.recycler_plp_cta;
      RecyclerView recyclerPlpCta = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlpCta == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_error_msg;
      TextView textErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMsg == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // Must be the androidx.appcompat Toolbar class, because the result is assigned to that type;
      // a platform android.widget.Toolbar with this id would fail here with ClassCastException.
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_count;
      TextView tvFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCount == null) {
        break missingId;
      }

      id = R.id.tv_plp_itemcount;
      TextView tvPlpItemcount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlpItemcount == null) {
        break missingId;
      }

      id = R.id.tv_plp_title;
      // Requires an AppCompatTextView or a subclass of it; a plain TextView with this id would
      // fail the cast at this assignment.
      AppCompatTextView tvPlpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlpTitle == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.view_filter;
      View viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.view_mid;
      View viewMid = ViewBindings.findChildViewById(rootView, id);
      if (viewMid == null) {
        break missingId;
      }

      id = R.id.view_sort;
      View viewSort = ViewBindings.findChildViewById(rootView, id);
      if (viewSort == null) {
        break missingId;
      }

      // The cast requires the root of fragment_plp_new to be a ConstraintLayout; calling bind on a
      // view of another type fails here with ClassCastException, after all twenty-eight child
      // lookups have passed.
      return new FragmentPlpNewBinding((ConstraintLayout) rootView, appBar, evrelixToolbar,
          collapsingToolbar, collapsingToolbarOne, coordinator, editSearch, imageRemove,
          imageSearch, ivPlpBack, layoutPlpToolbar, limitedOffer, linearPlaceholder,
          linearSearch, progressBarLoadMore, recyclerPlp, recyclerPlpCta, textCancel,
          textErrorMsg, toolbarLayout, toolbarMain, tvFilter, tvFilterCount, tvPlpItemcount,
          tvPlpTitle, tvSort, viewFilter, viewMid, viewSort);
    }
    // id still holds the last id assigned, the one whose lookup returned null; getResourceName
    // expands it into a full name such as com.evrelix.evrelix:id/tv_sort for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
