/*
 * Binds the fragment_order_status layout, a LinearLayout root with four required children, into
 * final typed fields. inflate builds the tree and hands its root to bind, which searches the ids
 * in a fixed order and either returns a complete instance or throws a NullPointerException naming
 * the first id not found.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class FragmentOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonTrackOrder;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editOrderNo;

  @NonNull
  public final ScrollView scrollviewStatus;

  private FragmentOrderStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonTrackOrder, @NonNull EditText editEmail,
      @NonNull EditText editOrderNo, @NonNull ScrollView scrollviewStatus) {
    this.rootView = rootView;
    this.buttonTrackOrder = buttonTrackOrder;
    this.editEmail = editEmail;
    this.editOrderNo = editOrderNo;
    this.scrollviewStatus = scrollviewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to LayoutInflater.inflate; when attachToParent is true it
   * must be non-null, because the root is then added to it with addView.
   */
  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search first records its id, so a break leaves id naming the failure; if edit_email is
    // missing, only button_track_order has been found, and the last two ids are not checked.
    missingId: {
      id = R.id.button_track_order;
      TextView buttonTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrackOrder == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_order_no;
      EditText editOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (editOrderNo == null) {
        break missingId;
      }

      id = R.id.scrollview_status;
      ScrollView scrollviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewStatus == null) {
        break missingId;
      }

      // Casts the root, so it must be a LinearLayout or ClassCastException is thrown.
      return new FragmentOrderStatusBinding((LinearLayout) rootView, buttonTrackOrder, editEmail,
          editOrderNo, scrollviewStatus);
    }
    // Reached only by a break; the resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
