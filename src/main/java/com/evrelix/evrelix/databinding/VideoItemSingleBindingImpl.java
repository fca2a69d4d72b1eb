/*
 * Concrete binding for video_item_single. The public constructor maps the inflated tree into a
 * four-slot array and passes it on: slot 0 holds the root ConstraintLayout, and slots 1 to 3 hold
 * the three views with ids. The layout declares no variables or observed fields, so rebinding
 * updates no views. mDirtyFlags only records whether a rebind is pending: invalidateAll sets it
 * and executeBindings clears it.
 */
package com.evrelix.evrelix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelix.evrelix.R;

public class VideoItemSingleBindingImpl extends VideoItemSingleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. These numbers must
        // match the indices read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedPlayerView, 1);
        sViewsWithIds.put(R.id.feedThumbnailView, 2);
        sViewsWithIds.put(R.id.playBtn, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with all bits set, and any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public VideoItemSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoItemSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evrelix.evrelix.fragment.sis.player.CustomPlayerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout once it has been mapped. setRootTag then associates
        // this binding with root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of the flag hold this object's lock, and requestRebind is called only
        // after the lock is released.
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored, and true is returned for any variableId.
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
            // There are no expressions to evaluate, so executing the bindings only clears the
            // flag. After that, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
