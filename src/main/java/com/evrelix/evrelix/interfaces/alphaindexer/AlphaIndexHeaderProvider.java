/*
 * Returns the header View for a RecyclerView position, and offers a no-argument invalidate hook.
 */
package com.evrelix.evrelix.interfaces.alphaindexer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface AlphaIndexHeaderProvider {
    View getHeader(RecyclerView recyclerView, int position);

    void invalidate();
}
