/*
 * Binds the three views of the app-update layout: an AppCompatButton and two TextViews under a
 * LinearLayout root. inflate builds R.layout.activity_app_update and passes it to bind. bind
 * either finds every view by id or throws NullPointerException naming the first one absent.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ActivityAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonUpdate;

  @NonNull
  public final TextView textMaybeLater;

  @NonNull
  public final TextView textUnderlineTitle;

  private ActivityAppUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonUpdate, @NonNull TextView textMaybeLater,
      @NonNull TextView textUnderlineTitle) {
    this.rootView = rootView;
    this.buttonUpdate = buttonUpdate;
    this.textMaybeLater = textMaybeLater;
    this.textUnderlineTitle = textUnderlineTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. It is added to parent only when
    // asked, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in field order and stop at the first absent view; that id is what the exception
      // below reports. For example, if button_update is found but text_maybe_later is not, the
      // message names text_maybe_later.
      id = R.id.button_update;
      AppCompatButton buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.text_maybe_later;
      TextView textMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (textMaybeLater == null) {
        break missingId;
      }

      id = R.id.text_underline_title;
      TextView textUnderlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUnderlineTitle == null) {
        break missingId;
      }

      // All three views were found. The cast requires the root to be a LinearLayout.
      return new ActivityAppUpdateBinding((LinearLayout) rootView, buttonUpdate, textMaybeLater,
          textUnderlineTitle);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
