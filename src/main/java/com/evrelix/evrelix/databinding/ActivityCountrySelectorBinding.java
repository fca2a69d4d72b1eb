/*
 * Wraps the activity_country_selector layout in an object of final view fields: a ConstraintLayout
 * root holding a button, a logo image, a RecyclerView, two TextViews and a CardView. inflate
 * builds the view tree and hands it to bind. bind resolves each child by id in a fixed order and
 * stops at the first one that is absent, reporting that id in a NullPointerException. The root is
 * exposed twice, through getRoot() and through constrainLayoutRoot, and both refer to the same
 * object.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ActivityCountrySelectorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button button;
  /**
   * Not found by an id lookup: bind fills this with the root view itself, so it is the same
   * instance that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout constrainLayoutRoot;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final CardView view;

    private ActivityCountrySelectorBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
            @NonNull ConstraintLayout constrainLayoutRoot, @NonNull ImageView imageLogo,
            @NonNull RecyclerView recyclerView2, @NonNull TextView textView10,
            @NonNull TextView textView11, @NonNull CardView view) {
        this.rootView = rootView;
        this.button = button;
        this.constrainLayoutRoot = constrainLayoutRoot;
        this.imageLogo = imageLogo;
        this.recyclerView2 = recyclerView2;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCountrySelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCountrySelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can produce matching layout params. Attaching
        // happens through the explicit addView, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_country_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCountrySelectorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups run in this order and the first null one wins. For example, if both
            // button and image_logo were absent, only button would appear in the message.
            Button button = ViewBindings.findChildViewById(rootView, R.id.button);
            if (button == null) {
                id = R.id.button;
                break missingId;
            }
            // The root is cast before the remaining lookups. A root of another type therefore
            // fails with ClassCastException even when image_logo and the later children are
            // present.
            ConstraintLayout constrainLayoutRoot = (ConstraintLayout) rootView;
            ImageView imageLogo = ViewBindings.findChildViewById(rootView, R.id.image_logo);
            if (imageLogo == null) {
                id = R.id.image_logo;
                break missingId;
            }
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, R.id.recyclerView2);
            if (recyclerView2 == null) {
                id = R.id.recyclerView2;
                break missingId;
            }
            TextView textView10 = ViewBindings.findChildViewById(rootView, R.id.textView10);
            if (textView10 == null) {
                id = R.id.textView10;
                break missingId;
            }
            TextView textView11 = ViewBindings.findChildViewById(rootView, R.id.textView11);
            if (textView11 == null) {
                id = R.id.textView11;
                break missingId;
            }
            CardView view = ViewBindings.findChildViewById(rootView, R.id.view);
            if (view == null) {
                id = R.id.view;
                break missingId;
            }
            // The first and third arguments come from the same rootView cast, which is what gives
            // rootView and constrainLayoutRoot one identity.
            return new ActivityCountrySelectorBinding(((ConstraintLayout) rootView), button,
                    constrainLayoutRoot,imageLogo,  recyclerView2, textView10, textView11, view);
        }
        // id was assigned just before whichever break was taken, so it always holds the first
        // missing view's id. getResourceName turns it into its readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
