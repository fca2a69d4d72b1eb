/*
 * Inflates the fragment_search layout and keeps typed final references to its required views, with
 * a NestedScrollView as the outermost view. The inflate overloads build the view tree, and bind
 * resolves each id under the root in declaration order, throwing on the first missing one. The
 * private constructor runs only after every lookup succeeds.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.utils.NonScrollExpandableListView;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * The root that getRoot returns. bind casts it to NestedScrollView, so a layout whose outermost
   * view is another class fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imageBackSearchReturn;

  @NonNull
  public final ImageView imageRemove;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final ExpandableListView recentExpandableListView;

  /**
   * Typed as the app's NonScrollExpandableListView, unlike recentExpandableListView. The
   * assignment from the generic lookup performs a cast, so a view of another class under this id
   * throws a ClassCastException rather than returning null.
   */
  @NonNull
  public final NonScrollExpandableListView searchExpandableListView;

  @NonNull
  public final LinearLayout searchExpandableView;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textViewAllResult;

  /**
   * Stores the references without checks, relying on bind to have rejected every null first.
   */
  private FragmentSearchBinding(@NonNull NestedScrollView rootView, @NonNull EditText editSearch,
      @NonNull ImageView imageBackSearchReturn, @NonNull ImageView imageRemove,
      @NonNull LinearLayout linearSearch, @NonNull ExpandableListView recentExpandableListView,
      @NonNull NonScrollExpandableListView searchExpandableListView,
      @NonNull LinearLayout searchExpandableView, @NonNull TextView textCancel,
      @NonNull TextView textViewAllResult) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imageBackSearchReturn = imageBackSearchReturn;
    this.imageRemove = imageRemove;
    this.linearSearch = linearSearch;
    this.recentExpandableListView = recentExpandableListView;
    this.searchExpandableListView = searchExpandableListView;
    this.searchExpandableView = searchExpandableView;
    this.textCancel = textCancel;
    this.textViewAllResult = textViewAllResult;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Lookups stop at the first null. If edit_search and image_back_search_return exist but
    // image_remove does not, id still holds image_remove when the block exits, and the later ids
    // are not searched.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.image_back_search_return;
      ImageView imageBackSearchReturn = ViewBindings.findChildViewById(rootView, id);
      if (imageBackSearchReturn == null) {
        break missingId;
      }

      id = R.id.image_remove;
      ImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      id = R.id.linear_search;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.recentExpandableListView;
      ExpandableListView recentExpandableListView = ViewBindings.findChildViewById(rootView, id);
      if (recentExpandableListView == null) {
        break missingId;
      }

      id = R.id.searchExpandableListView;
      NonScrollExpandableListView searchExpandableListView = ViewBindings.findChildViewById(rootView, id);
      if (searchExpandableListView == null) {
        break missingId;
      }

      id = R.id.searchExpandableView;
      LinearLayout searchExpandableView = ViewBindings.findChildViewById(rootView, id);
      if (searchExpandableView == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_view_all_result;
      TextView textViewAllResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllResult == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null views.
      return new FragmentSearchBinding((NestedScrollView) rootView, editSearch, imageBackSearchReturn,
          imageRemove, linearSearch, recentExpandableListView, searchExpandableListView,
          searchExpandableView, textCancel, textViewAllResult);
    }
    // Converts the remembered id to its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
