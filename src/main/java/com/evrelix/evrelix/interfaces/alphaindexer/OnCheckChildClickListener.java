/*
 * Click callback for a child inside a CheckedExpandableGroup, giving the view, the new checked
 * state and the child's index.
 */
package com.evrelix.evrelix.interfaces.alphaindexer;

import android.view.View;

import com.evrelix.evrelix.model.CheckedExpandableGroup;

public interface OnCheckChildClickListener {
    void onCheckChildCLick(View v, boolean isChecked, CheckedExpandableGroup checkedGroup, int childIndex);
}
