/*
 * Binds the dialog_size_pdp_fragment layout, a LinearLayout root holding a RecyclerView and a
 * header TextView, to two final fields. inflate builds the tree and passes its root to bind, which
 * requires both ids and otherwise throws a NullPointerException naming the first missing one.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class DialogSizePdpFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The binding only exposes the RecyclerView; its adapter and layout manager are set by the
     * code that uses the binding.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textHeaderTitle;

    private DialogSizePdpFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
                                         @NonNull TextView textHeaderTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.textHeaderTitle = textHeaderTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSizePdpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSizePdpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot stays false so that bind gets the inflated root, not parent. parent only
        // lends layout params and is attached to by addView when requested, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_size_pdp_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSizePdpFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        // recyclerView is checked before text_header_title, so with both absent the message names
        // recyclerView.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.text_header_title;
            TextView textHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (textHeaderTitle == null) {
                break missingId;
            }

            // The cast runs only after both lookups succeed, so a root that is not a LinearLayout
            // gives ClassCastException.
            return new DialogSizePdpFragmentBinding((LinearLayout) rootView, recyclerView, textHeaderTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
