package com.evrelix.evrelix.utils.nLevel;

import android.view.View;

/**
 * One node of the tree: the object it wraps, its parent (null for a root) and the view builder
 * that draws it. Items start closed.
 */
public class NLevelItem implements NLevelListItem {

    private final Object wrappedObject;
    /**
     * This is final, so the tree's shape is fixed when the item is built.
     */
    private final NLevelItem parent;
    private final NLevelView nLevelView;
    private boolean isExpanded = false;

    public NLevelItem(Object wrappedObject, NLevelItem parent, NLevelView nLevelView) {
        this.wrappedObject = wrappedObject;
        this.parent = parent;
        this.nLevelView = nLevelView;
    }

    public Object getWrappedObject() {
        return wrappedObject;
    }

    @Override
    public NLevelListItem getParent() {
        return parent;
    }

    @Override
    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * Puts the item back in its starting, closed state; CategoryFragment does this to the items
     * under a root each time the root opens, so the root opens one level deep.
     */
    @Override
    public void setExpanded() {
        isExpanded = false;
    }

    @Override
    public View getView() {
        // The item keeps no view of its own; it asks its builder each time.
        return nLevelView.getView(this);
    }

    @Override
    public void toggle() {
        // setExpanded only closes the item, so this is the only way to open it.
        isExpanded = !isExpanded;
    }
}
