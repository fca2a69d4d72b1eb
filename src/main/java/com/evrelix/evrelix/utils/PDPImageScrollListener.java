/*
 * Turns horizontal scroll callbacks from a RecyclerView into position reports for a listener. On
 * each onScrolled it picks a probe position: the first visible item when dx is negative, and the
 * last visible item otherwise. It compares the probe with the one stored at the previous change.
 * Only when the probe moves does it call userScrolled, with the last visible position if the probe
 * grew and the first visible position if it shrank. It then stores the new probe. The layout
 * manager passed in must be the one attached to the scrolled list.
 */
package com.evrelix.evrelix.utils;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.interfaces.OnScrollChangePDPImageListener;

public class PDPImageScrollListener extends RecyclerView.OnScrollListener {
    private static final int SCROLL_DIRECTION_RIGHT = 0;
    private static final int SCROLL_DIRECTION_LEFT = 1;

    private LinearLayoutManager layoutManager;
    private OnScrollChangePDPImageListener onScrollChangePDPImageListener;
    private int currentVisibleItemPosition = -1;
    /**
     * Starts at -1, so the first callback with any real position counts as a move toward the end
     * and reports the last visible item.
     */
    private int lastFirstVisiblePosition = -1;

    public PDPImageScrollListener(LinearLayoutManager layoutManager, OnScrollChangePDPImageListener onScrollChangePDPImageListener) {
        this.layoutManager = layoutManager;
        this.onScrollChangePDPImageListener = onScrollChangePDPImageListener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        Log.d("PDPImageScroll","dx:"+String.valueOf(dx)+"-->dy:"+String.valueOf(dy));
        // A dx of 0, as in a layout pass, takes the last-visible branch.
        int firstVisiblePosition = dx < 0 ? layoutManager.findFirstVisibleItemPosition() : layoutManager.findLastVisibleItemPosition();

        if (firstVisiblePosition != lastFirstVisiblePosition) {
            // Example: stored 2, dx 12, last visible 3 gives 3 > 2, so userScrolled(3) is called;
            // then dx -12 with first visible 1 gives 1 < 3, so userScrolled(1) is called.
            int scrollDirection = firstVisiblePosition > lastFirstVisiblePosition ? SCROLL_DIRECTION_RIGHT : SCROLL_DIRECTION_LEFT;

            if(scrollDirection == SCROLL_DIRECTION_RIGHT){
                int position = layoutManager.findLastVisibleItemPosition();
                onScrollChangePDPImageListener.userScrolled(position);
            }else if(scrollDirection == SCROLL_DIRECTION_LEFT){
                int nextChildAdapterPosition = layoutManager.findFirstVisibleItemPosition();
                onScrollChangePDPImageListener.userScrolled(nextChildAdapterPosition);
            }

            lastFirstVisiblePosition = firstVisiblePosition;
        }
    }




}
