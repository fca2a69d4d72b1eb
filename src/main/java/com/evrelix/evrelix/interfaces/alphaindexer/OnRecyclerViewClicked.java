/*
 * Click callback for a RecyclerView row, giving its view, adapter position and bound item.
 */
package com.evrelix.evrelix.interfaces.alphaindexer;

import android.view.View;

public interface OnRecyclerViewClicked {
    void onRecycleItemClicked(View v, int position, Object item);
}
