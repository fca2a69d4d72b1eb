/*
 * Binds the dialog_simple_text layout, whose root is a LinearLayout, to six final view fields:
 * title and message TextViews plus positive and negative LinearLayout and TextView fields. inflate
 * builds the tree and hands its root to bind. bind checks the six ids in order and constructs the
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class DialogSimpleTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The positive and negative LinearLayouts and TextViews are separate fields; the binding wires
     * no listeners and sets no text, so both are left to its users.
     */
    @NonNull
    public final LinearLayout linearNegative;

    @NonNull
    public final LinearLayout linearPositive;

    @NonNull
    public final TextView textMessage;

    @NonNull
    public final TextView textNegative;

    @NonNull
    public final TextView textPositive;

    @NonNull
    public final TextView textTitle;

    /**
     * Private, so instances come only from bind once every view has been found.
     */
    private DialogSimpleTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearNegative,
                                    @NonNull LinearLayout linearPositive, @NonNull TextView textMessage,
                                    @NonNull TextView textNegative, @NonNull TextView textPositive,
                                    @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.linearNegative = linearNegative;
        this.linearPositive = linearPositive;
        this.textMessage = textMessage;
        this.textNegative = textNegative;
        this.textPositive = textPositive;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSimpleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the inflated LinearLayout as the returned view,
        // while parent, when given, still provides its layout params; attaching happens separately
        // below.
        View root = inflater.inflate(R.layout.dialog_simple_text, parent, false);
        // attachToParent true with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSimpleTextBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        // Ids are checked in the order written, so if text_positive and text_title are both
        // missing, only text_positive is reported.
        missingId: {
            id = R.id.linear_negative;
            LinearLayout linearNegative = ViewBindings.findChildViewById(rootView, id);
            if (linearNegative == null) {
                break missingId;
            }

            id = R.id.linear_positive;
            LinearLayout linearPositive = ViewBindings.findChildViewById(rootView, id);
            if (linearPositive == null) {
                break missingId;
            }

            id = R.id.text_message;
            TextView textMessage = ViewBindings.findChildViewById(rootView, id);
            if (textMessage == null) {
                break missingId;
            }

            id = R.id.text_negative;
            TextView textNegative = ViewBindings.findChildViewById(rootView, id);
            if (textNegative == null) {
                break missingId;
            }

            id = R.id.text_positive;
            TextView textPositive = ViewBindings.findChildViewById(rootView, id);
            if (textPositive == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The LinearLayout cast comes after all lookups, so a root of another class fails with
            // ClassCastException rather than with the missing-view message.
            return new DialogSimpleTextBinding((LinearLayout) rootView, linearNegative, linearPositive,
                    textMessage, textNegative, textPositive, textTitle);
        }
        // getResourceName gives the full package:type/entry name, so a missing title yields a
        // message ending in id/text_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
