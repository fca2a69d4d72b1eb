/*
 * Binds the eleven views of the in-store availability layout under a ConstraintLayout root. These
 * include a FragmentContainerView, a RecyclerView, several TextViews and a plain View. inflate
 * builds R.layout.activity_check_in_store_availability and hands it to bind. bind resolves each id
 * beneath the root in field order and throws NullPointerException naming the first missing one, so
 * a returned binding has no null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ActivityCheckInStoreAvailabilityBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a ConstraintLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout backPressSection;

  @NonNull
  public final TextView dropBoxText;

  @NonNull
  public final ConstraintLayout layoutDropBox;

  /**
   * The binding holds the container view, not the fragment placed in it.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ConstraintLayout navigationTopBar;

  @NonNull
  public final TextView noStoreMessage;

  @NonNull
  public final TextView resultCountText;

  @NonNull
  public final TextView sortBy;

  @NonNull
  public final RecyclerView storeListRv;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View view2;

  private ActivityCheckInStoreAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout backPressSection,
      @NonNull TextView dropBoxText, @NonNull ConstraintLayout layoutDropBox,
      @NonNull FragmentContainerView map, @NonNull ConstraintLayout navigationTopBar,
      @NonNull TextView noStoreMessage, @NonNull TextView resultCountText,
      @NonNull TextView sortBy, @NonNull RecyclerView storeListRv, @NonNull View view2) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backPressSection = backPressSection;
    this.dropBoxText = dropBoxText;
    this.layoutDropBox = layoutDropBox;
    this.map = map;
    this.navigationTopBar = navigationTopBar;
    this.noStoreMessage = noStoreMessage;
    this.resultCountText = resultCountText;
    this.sortBy = sortBy;
    this.storeListRv = storeListRv;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInStoreAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInStoreAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_check_in_store_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInStoreAvailabilityBinding bind(@NonNull View rootView) {
    int id;
    // Eleven checks run in field order, each setting id first. For example, if map is present but
    // navigation_top_bar is missing, the break happens at the sixth check and the message names
    // navigation_top_bar.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_press_section;
      LinearLayout backPressSection = ViewBindings.findChildViewById(rootView, id);
      if (backPressSection == null) {
        break missingId;
      }

      id = R.id.drop_box_text;
      TextView dropBoxText = ViewBindings.findChildViewById(rootView, id);
      if (dropBoxText == null) {
        break missingId;
      }

      id = R.id.layout_drop_box;
      ConstraintLayout layoutDropBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropBox == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.navigation_top_bar;
      ConstraintLayout navigationTopBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationTopBar == null) {
        break missingId;
      }

      id = R.id.no_store_message;
      TextView noStoreMessage = ViewBindings.findChildViewById(rootView, id);
      if (noStoreMessage == null) {
        break missingId;
      }

      // The id keeps its mixed-case spelling result_count_Text. Renaming it in the layout changes
      // the R.id constant this line refers to.
      id = R.id.result_count_Text;
      TextView resultCountText = ViewBindings.findChildViewById(rootView, id);
      if (resultCountText == null) {
        break missingId;
      }

      id = R.id.sort_by;
      TextView sortBy = ViewBindings.findChildViewById(rootView, id);
      if (sortBy == null) {
        break missingId;
      }

      id = R.id.store_list_rv;
      RecyclerView storeListRv = ViewBindings.findChildViewById(rootView, id);
      if (storeListRv == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast requires the root to be a
      // ConstraintLayout, and any other root class throws ClassCastException.
      return new ActivityCheckInStoreAvailabilityBinding((ConstraintLayout) rootView, backButton,
          backPressSection, dropBoxText, layoutDropBox, map, navigationTopBar, noStoreMessage,
          resultCountText, sortBy, storeListRv, view2);
    }
    // id holds the first lookup that failed; getResourceName expands it for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
