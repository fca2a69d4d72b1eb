/*
 * Item decoration for grid RecyclerViews that offsets items by column. It skips header items and,
 * optionally, the first two positions. After the last product it adds a large bottom offset. Each
 * offset is computed from the item's adapter position minus headerNum.
 */
package com.evrelix.evrelix.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;

/**
 * RecyclerView item decoration - give equal margin around grid item
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private int headerNum;
    private int topSpacing;
    private int totalProducts;
    private final boolean addTopPadding;

    public GridSpacingItemDecoration(Context context, int spanCount, int spacing, boolean includeEdge, int headerNum, boolean addTopPadding) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.headerNum = headerNum;
        topSpacing = (int) context.getResources().getDimension(R.dimen.dp20);
        this.addTopPadding = addTopPadding;
        totalProducts = 0;
    }

    public GridSpacingItemDecoration(Context context, int spanCount, int spacing, boolean includeEdge, int headerNum, boolean addTopPadding, int totalProducts) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.headerNum = headerNum;
        topSpacing = (int) context.getResources().getDimension(R.dimen.dp20);
        this.addTopPadding = addTopPadding;
        this.totalProducts = totalProducts;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Headers end up with negative positions, so they fall into the zero-offset branch.
        int position = parent.getChildAdapterPosition(view) - headerNum;

        // With addTopPadding true, every item from position 0 is spaced; with it false, positions
        // 0 and 1 also get zero offsets.
        if (position > (addTopPadding ? -1 : 1)) {
            int column = position % spanCount;

            if (includeEdge) {
                // With spacing 12 and 3 columns, columns 0, 1 and 2 get left/right offsets of
                // 12/4, 8/8 and 4/12, so each gap between neighbours and at both edges totals 12.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.top = topSpacing;

            }
        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
        //if last product add padding at bottom to avoid placing last row at edge
        if(totalProducts != 0 && position == totalProducts-1){
            outRect.bottom = Util.dpToPx(90);
        }
    }

    /**
     * Call this when the product count changes so the bottom offset follows the new last item.
     */
    public void updateTotalCount(int totalCount) {
        totalProducts = totalCount;
    }
}
