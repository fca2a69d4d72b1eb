/*
 * Adds horizontal gaps between RecyclerView items: the first item gets space on its right, the
 * last on its left, and every item in between on both sides.
 */
package com.evrelix.evrelix.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // With a single item, position 0 is also the last, so it gets space on both sides.
        // Neighbours each add space, so every gap between two items is twice space wide.
        if(parent.getChildAdapterPosition(view) == 0){
            outRect.right = space;
        }
        if(parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount()-1){
            outRect.left = space;
        }
        if(parent.getChildAdapterPosition(view) != 0 && parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount()-1) {
            outRect.left = space;
            outRect.right = space;
        }
    }

}
