/*
 * Callbacks that pass an adapter position and a type int when a group expands or collapses.
 */
package com.evrelix.evrelix.interfaces.alphaindexer;

public interface ExpandCollapseListener {
    void onGroupExpanded(int adapterPosition, int type);

    void onGroupCollapsed(int adapterPosition, int type);
}
