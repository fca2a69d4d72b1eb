/*
 * Wraps the activity_forgot_password layout in an object holding its LinearLayout root, a
 * send-request button, an email field and a description text. inflate creates the tree and passes
 * it to bind. bind looks the three children up by id in order and either builds the object or
 * throws naming the first missing id. Some of these ids also appear in the edit profile binding,
 * but each lookup is confined to this root, so the shared names do not clash.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Declared as AppCompatButton, so the view at button_send_request must be that class or a
     * subclass for the assignment in bind to hold.
     */
    @NonNull
    public final AppCompatButton buttonSendRequest;
    /**
     * R.id.edit_email is the same app-wide constant used by the edit profile binding. The lookup
     * runs only under this root, so it finds this layout's field.
     */
    @NonNull
    public final EditText editEmail;
    @NonNull
    public final TextView textDescription;

    /**
     * Private, so instances come only from bind, after every child has been confirmed non-null.
     */
    private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton buttonSendRequest, @NonNull EditText editEmail,
            @NonNull TextView textDescription) {
        this.rootView = rootView;
        this.buttonSendRequest = buttonSendRequest;
        this.editEmail = editEmail;
        this.textDescription = textDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only; attaching is done by addView below and requires
        // a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The three lookups run in order button_send_request, edit_email, text_description,
            // and the first null one ends the block.
            AppCompatButton buttonSendRequest = ViewBindings.findChildViewById(rootView, R.id.button_send_request);
            if (buttonSendRequest == null) {
                id = R.id.button_send_request;
                break missingId;
            }
            EditText editEmail = ViewBindings.findChildViewById(rootView, R.id.edit_email);
            if (editEmail == null) {
                id = R.id.edit_email;
                break missingId;
            }
            TextView textDescription = ViewBindings.findChildViewById(rootView, R.id.text_description);
            if (textDescription == null) {
                id = R.id.text_description;
                break missingId;
            }
            // The root cast comes after all child lookups, so a missing child is reported before
            // any mismatch in the root's type.
            return new ActivityForgotPasswordBinding((LinearLayout) rootView, buttonSendRequest,
                    editEmail, textDescription);
        }
        // getResourceName maps the integer id back to its package:type/name form. For example, a
        // missing edit_email yields a message ending in id/edit_email.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
