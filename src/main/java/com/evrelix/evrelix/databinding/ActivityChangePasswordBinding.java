/*
 * Binds the change-password layout: an AppCompatButton and three EditTexts under a LinearLayout
 * root. inflate builds R.layout.activity_change_password and passes the tree to bind. bind
 * searches beneath the root for each id in field order. It returns a binding with all four views
 * set or throws, naming the first id it could not find.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatButton, so a plain Button under this id in the layout fails the
   * assignment in bind.
   */
  @NonNull
  public final AppCompatButton buttonUpdatePassword;

  @NonNull
  public final EditText editConfirmPassword;

  @NonNull
  public final EditText editCurrentPassword;

  @NonNull
  public final EditText editNewPassword;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonUpdatePassword, @NonNull EditText editConfirmPassword,
      @NonNull EditText editCurrentPassword, @NonNull EditText editNewPassword) {
    this.rootView = rootView;
    this.buttonUpdatePassword = buttonUpdatePassword;
    this.editConfirmPassword = editConfirmPassword;
    this.editCurrentPassword = editCurrentPassword;
    this.editNewPassword = editNewPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned and parent only supplies layout params.
    // The explicit add below then requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the view that was missing. Because
    // lookups run in order, a layout lacking both edit_current_password and edit_new_password
    // reports only the first.
    missingId: {
      id = R.id.button_update_password;
      AppCompatButton buttonUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdatePassword == null) {
        break missingId;
      }

      id = R.id.edit_confirm_password;
      EditText editConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edit_current_password;
      EditText editCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (editCurrentPassword == null) {
        break missingId;
      }

      id = R.id.edit_new_password;
      EditText editNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editNewPassword == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, buttonUpdatePassword,
          editConfirmPassword, editCurrentPassword, editNewPassword);
    }
    // Reached only through a break. getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
