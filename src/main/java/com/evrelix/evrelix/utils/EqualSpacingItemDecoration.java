/*
 * Item decoration that turns one spacing value into RecyclerView item offsets, laid out by a
 * display mode: horizontal, vertical, grid or horizontal-only. Each getItemOffsets call reads the
 * item's adapter position and the state's item count, and setSpacingForDirection fills the rect
 * for the current mode. A mode of -1 is replaced on first use by one derived from the layout
 * manager. The last item gets trailing spacing, so gaps stay equal at both ends.
 */
package com.evrelix.evrelix.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EqualSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public static final int GRID = 2;
    public static final int ONLY_HORIZONTAL =3;

    private final int spacing;
    private final boolean removeTopMargin;
    /**
     * Not final because -1 is overwritten once the layout manager is resolved; after that the
     * decoration keeps that mode even if it is given a different layout manager.
     */
    private int displayMode;

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Set only by firstItemTimer and never cleared in this class; read only in vertical mode.
     */
    private boolean removeTopMarginOfSecondView;


    public EqualSpacingItemDecoration(int spacing, boolean removeTopMargin) {
        this(spacing, -1, removeTopMargin); // -1 means resolve display mode from layout manager
    }

    /**
     * This overload always keeps the first item's top margin.
     */
    public EqualSpacingItemDecoration(int spacing, int displayMode) {
        this.spacing = spacing;
        this.displayMode = displayMode;
        this.removeTopMargin = false;
    }

    public EqualSpacingItemDecoration(int spacing, int displayMode, boolean removeTopMargin) {
        this.spacing = spacing;
        this.displayMode = displayMode;
        this.removeTopMargin = removeTopMargin;
    }

    public void firstItemTimer(){
        removeTopMarginOfSecondView=true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int position = holder.getAdapterPosition();
        int totalCount = state.getItemCount();

        setSpacingForDirection(outRect, parent.getLayoutManager(), position, totalCount);
    }

    private void setSpacingForDirection(Rect outRect, RecyclerView.LayoutManager layoutManager, int position, int totalCount){
        if(displayMode == -1){
            displayMode = resolveDisplayMode(layoutManager);
        }
        switch(displayMode){
            case HORIZONTAL:
                outRect.left = spacing;
                outRect.right = position == totalCount -1 ? spacing : 0;
                outRect.top = spacing;
                outRect.bottom = spacing;
                break;
            case VERTICAL:
                if (position == 0) {
                    outRect.top = removeTopMargin ? 0 : spacing;
                } else if(position == 1 && removeTopMarginOfSecondView){
                    outRect.top= 0;
                } else {
                    outRect.top = spacing;
                }
                outRect.bottom = position == totalCount -1 ? spacing : 0;
                break;
            case GRID:
                // In GRID mode with a layout manager that is not a grid, the rect is left
                // untouched.
                if(layoutManager instanceof GridLayoutManager){
                    /**
                     *  This calculation is based on number of columns need not to be dynamic based on width
                     */
                    int cols = ((GridLayoutManager) layoutManager).getSpanCount();
                    int rows = totalCount / cols;
                    outRect.left = spacing;
                    // With 3 columns and 6 items, rows is 2, positions 2 and 5 get right spacing,
                    // and positions 3, 4 and 5 get bottom spacing.
                    outRect.right = position % cols == cols - 1 ? spacing : 0;
                    outRect.top = spacing;
                    outRect.bottom = position / cols == rows - 1 ? spacing : 0;
                }
                break;
            // Unlike HORIZONTAL, top and bottom are not set here.
            case ONLY_HORIZONTAL:
                outRect.left =spacing;
                outRect.right = position == totalCount -1 ? spacing : 0;
                break;
        }
    }

    private int resolveDisplayMode(RecyclerView.LayoutManager layoutManager){
        if(layoutManager instanceof GridLayoutManager){
            return GRID;
        } else if(layoutManager.canScrollHorizontally()){
            return HORIZONTAL;
        }
        return VERTICAL;

    }
}
