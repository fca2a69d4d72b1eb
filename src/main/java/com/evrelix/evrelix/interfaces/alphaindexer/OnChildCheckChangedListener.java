/*
 * Reports a child's checked state change, with its view and its group index.
 */
package com.evrelix.evrelix.interfaces.alphaindexer;

import android.view.View;

public interface OnChildCheckChangedListener {
    void onChildCheckChanged(View v, boolean isChecked, int groupIndex);
}
