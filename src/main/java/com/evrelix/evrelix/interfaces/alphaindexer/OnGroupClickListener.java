package com.evrelix.evrelix.interfaces.alphaindexer;

/**
 * Interface that is the callback for clicking on an {@link ExpandableGroup}.
 * Used for expanding and collapsing groups when clicked.
 */
public interface OnGroupClickListener {

    /**
     * Returns a boolean result for a click on the group at a flat list position.
     */
    boolean onGroupClick(int flatPos);
}
