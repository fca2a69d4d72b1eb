/*
 * Contract for tree nodes: parent link (null at root), expanded state, row view and toggling.
 */
package com.evrelix.evrelix.utils.nLevel;

import android.view.View;

public interface NLevelListItem {

    public NLevelListItem getParent();

    public boolean isExpanded();

    public void setExpanded();

    public View getView();

    public void toggle();
}
