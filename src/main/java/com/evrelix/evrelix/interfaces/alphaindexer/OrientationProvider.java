/*
 * Reports a RecyclerView's layout orientation as an int, and whether its layout runs in reverse.
 */
package com.evrelix.evrelix.interfaces.alphaindexer;

import androidx.recyclerview.widget.RecyclerView;

public interface OrientationProvider {
    int getOrientation(RecyclerView recyclerView);

    boolean isReverseLayout(RecyclerView recyclerView);
}
