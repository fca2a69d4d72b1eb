/*
 * Concrete binding for image_item_single. It has no variables, so its only work is dirty-flag
 * bookkeeping around one image view. The public constructor maps the inflated tree into a two-slot
 * array, hands the views to the base class, tags the root and marks the binding dirty.
 * executeBindings later clears the flags without touching any view. mDirtyFlags is only read or
 * written inside synchronized(this).
 */
package com.evrelix.evrelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrelix.evrelix.R;

public class ImageItemSingleBindingImpl extends ImageItemSingleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.imageView to slot 1 of the bindings array. Slot 0 is taken by the root layout,
        // as the casts in the private constructor expect.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x1 right
     * away.
     */
    private long mDirtyFlags = -1L;

    public ImageItemSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array from the view tree, and the private constructor then
        // unpacks it into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageItemSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tag on the root layout once mapBindings has read it.
        this.root.setTag(null);
        // Stores this binding on the root view so later bind calls for the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after construction the flags are 0x1, so this returns true until
            // executeBindings sets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; clearing the flags is enough because there is no bound data.
            mDirtyFlags = 0;
        }
    }
}
