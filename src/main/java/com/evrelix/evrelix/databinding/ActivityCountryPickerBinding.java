/*
 * Wraps the activity_country_picker layout in an object whose root is a LinearLayout and whose one
 * required child is an AlphaIndexRecyclerView. Both inflate overloads end in bind. bind looks the
 * child up once by id and either builds the object or throws an exception naming the absent id, so
 * callers never receive a partly filled binding.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.ui.AlphaIndexRecyclerView;

public final class ActivityCountryPickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AlphaIndexRecyclerView recyclerCountry;

    private ActivityCountryPickerBinding(@NonNull LinearLayout rootView, @NonNull AlphaIndexRecyclerView recyclerCountry) {
        this.rootView = rootView;
        this.recyclerCountry = recyclerCountry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCountryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach set to false, so the inflater can use it for layout
        // params without adding the view. Attaching is done separately below, which means a true
        // flag requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_country_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCountryPickerBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup record its id and jump to the shared error code.
        // Reaching the return inside the block means the child was found.
        missingId: {
            AlphaIndexRecyclerView recyclerCountry = ViewBindings.findChildViewById(rootView, R.id.recycler_country);
            if (recyclerCountry == null) {
                id = R.id.recycler_country;
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; a root of any other type
            // throws ClassCastException here.
            return new ActivityCountryPickerBinding((LinearLayout) rootView, recyclerCountry);
        }
        // getResourceName maps the stored integer id back to its full package:type/name form, so
        // the message ends in id/recycler_country rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
