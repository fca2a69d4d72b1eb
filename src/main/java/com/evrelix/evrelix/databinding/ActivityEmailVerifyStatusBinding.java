/*
 * Wraps the activity_email_verify_status layout in an object holding its LinearLayout root and
 * three TextViews: the email name, a resend label and a sign-in label. inflate creates the tree
 * and delegates to bind. bind resolves the three children in order and throws a
 * NullPointerException naming the first absent id, so callers either get a fully populated binding
 * or an exception.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ActivityEmailVerifyStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvEmailName;
    @NonNull
    public final TextView tvResendIt;
    @NonNull
    public final TextView tvSignIb;

    /**
     * Private, so the only way to obtain an instance is through bind, after all three views have
     * been checked as non-null.
     */
    private ActivityEmailVerifyStatusBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvEmailName, @NonNull TextView tvResendIt,
            @NonNull TextView tvSignIb) {
        this.rootView = rootView;
        this.tvEmailName = tvEmailName;
        this.tvResendIt = tvResendIt;
        this.tvSignIb = tvSignIb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmailVerifyStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmailVerifyStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; a true attach flag is handled by addView below
        // and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_email_verify_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmailVerifyStatusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups go in the order tvEmailName, tv_resendIt, tvSignIb. The ids mix naming
            // styles, and each must match the layout's android:id exactly.
            TextView tvEmailName = ViewBindings.findChildViewById(rootView, R.id.tvEmailName);
            if (tvEmailName == null) {
                id = R.id.tvEmailName;
                break missingId;
            }
            TextView tvResendIt = ViewBindings.findChildViewById(rootView, R.id.tv_resendIt);
            if (tvResendIt == null) {
                id = R.id.tv_resendIt;
                break missingId;
            }
            TextView tvSignIb = ViewBindings.findChildViewById(rootView, R.id.tvSignIb);
            if (tvSignIb == null) {
                id = R.id.tvSignIb;
                break missingId;
            }
            // The root is cast only after the three children are found; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new ActivityEmailVerifyStatusBinding((LinearLayout) rootView, tvEmailName,
                    tvResendIt, tvSignIb);
        }
        // getResourceName converts the recorded id into its package:type/name string for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
