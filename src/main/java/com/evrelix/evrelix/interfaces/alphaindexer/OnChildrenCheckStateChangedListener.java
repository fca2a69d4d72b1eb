/*
 * Passes a group's combined child check state as an int, together with the group index.
 */
package com.evrelix.evrelix.interfaces.alphaindexer;

public interface OnChildrenCheckStateChangedListener {
    void updateChildrenCheckState(int childrenCheckState, int groupIndex);
}
