package com.evrelix.evrelix.interfaces.alphaindexer;

import com.evrelix.evrelix.model.ExpandableGroup;

/**
 * Notified with the group object itself, not its position, when that group expands or collapses.
 */
public interface GroupExpandCollapseListener {

    /**
     * Called when a group is expanded.
     * @param group A reference to the group that expanded.
     */
    public abstract void onGroupExpanded(ExpandableGroup group);

    /**
     * Called when a group is collapsed.
     * @param group A reference to the group that collapsed.
     */
    public abstract void onGroupCollapsed(ExpandableGroup group);

}
