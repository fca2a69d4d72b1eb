/*
 * Wraps the activity_filter layout in an object exposing its ConstraintLayout root and its
 * children: a close icon and touch area, a top bar, the filter list, a bottom bar with apply,
 * clear-all, count and result views. inflate creates the tree and calls bind. bind resolves the
 * children by id in a fixed order, taking the root itself as rootLayout partway through, and
 * throws with the first missing id. The root appears twice in the object, as getRoot() and as
 * rootLayout.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ActivityFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Typed as a ConstraintLayout rather than a button, so the layout must declare that container
     * class under apply_button. Click handling goes on the container.
     */
    @NonNull
    public final ConstraintLayout applyButton;
    @NonNull
    public final TextView clearAllButton;
    @NonNull
    public final TextView filterCount;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ConstraintLayout layoutBottom;
    @NonNull
    public final ConstraintLayout navigationTopBar;
    /**
     * Filled with the root view itself rather than by an id lookup, so it is the same object that
     * getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView rvFilter;
    @NonNull
    public final TextView showResult;
    /**
     * Typed as plain View, so any widget class at view_close satisfies the lookup, and only
     * generic View methods are available on it.
     */
    @NonNull
    public final View viewClose;

    private ActivityFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout applyButton, @NonNull TextView clearAllButton,
            @NonNull TextView filterCount, @NonNull ImageView ivClose,
            @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout navigationTopBar,
            @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvFilter,
            @NonNull TextView showResult, @NonNull View viewClose) {
        this.rootView = rootView;
        this.applyButton = applyButton;
        this.clearAllButton = clearAllButton;
        this.filterCount = filterCount;
        this.ivClose = ivClose;
        this.layoutBottom = layoutBottom;
        this.navigationTopBar = navigationTopBar;
        this.rootLayout = rootLayout;
        this.rvFilter = rvFilter;
        this.showResult = showResult;
        this.viewClose = viewClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the root matching layout params. Attaching
        // happens through addView below, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups run in a fixed order and the first absent view is reported. For example,
            // if both iv_close and show_result were missing, the message would name iv_close.
            ConstraintLayout applyButton = ViewBindings.findChildViewById(rootView, R.id.apply_button);
            if (applyButton == null) {
                id = R.id.apply_button;
                break missingId;
            }
            TextView clearAllButton = ViewBindings.findChildViewById(rootView, R.id.clear_all_button);
            if (clearAllButton == null) {
                id = R.id.clear_all_button;
                break missingId;
            }
            TextView filterCount = ViewBindings.findChildViewById(rootView, R.id.filter_count);
            if (filterCount == null) {
                id = R.id.filter_count;
                break missingId;
            }
            ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
            if (ivClose == null) {
                id = R.id.iv_close;
                break missingId;
            }
            ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, R.id.layout_bottom);
            if (layoutBottom == null) {
                id = R.id.layout_bottom;
                break missingId;
            }
            ConstraintLayout navigationTopBar = ViewBindings.findChildViewById(rootView, R.id.navigation_top_bar);
            if (navigationTopBar == null) {
                id = R.id.navigation_top_bar;
                break missingId;
            }
            // The root is cast in the middle of the sequence. A root of another type throws
            // ClassCastException before rv_filter, show_result and view_close are checked, while a
            // missing earlier child is still reported first.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            // Unlike the other steps, id is set before this lookup. The break below relies on that
            // value, and on success it is either overwritten by a later failure or never read.
            id = R.id.rv_filter;
            RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, R.id.rv_filter);
            if (rvFilter == null) {
                break missingId;
            }
            TextView showResult = ViewBindings.findChildViewById(rootView, R.id.show_result);
            if (showResult == null) {
                id = R.id.show_result;
                break missingId;
            }
            View viewClose = ViewBindings.findChildViewById(rootView, R.id.view_close);
            if (viewClose == null) {
                id = R.id.view_close;
                break missingId;
            }
            // rootLayout fills both the rootView slot and the rootLayout slot, so the two fields
            // share one identity.
            return new ActivityFilterBinding(rootLayout, applyButton, clearAllButton,
                    filterCount, ivClose, layoutBottom, navigationTopBar, rootLayout, rvFilter,
                    showResult, viewClose);
        }
        // id holds the first missing view's id. getResourceName turns it into its resource name so
        // the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
