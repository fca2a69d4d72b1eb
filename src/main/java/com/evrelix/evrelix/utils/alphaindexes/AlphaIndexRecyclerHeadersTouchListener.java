package com.evrelix.evrelix.utils.alphaindexes;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.ui.AlphaIndexRecyclerHeadersDecoration;
import com.evrelix.evrelix.ui.AlphaIndexRecyclerView;

/**
 * Keeps a tap on a drawn section header from reaching the row under it (the sticky header lies
 * over the first visible row). Add it before the row click listener.
 */
public class AlphaIndexRecyclerHeadersTouchListener implements RecyclerView.OnItemTouchListener {

    private final AlphaIndexRecyclerHeadersDecoration mDecoration;
    private final GestureDetector mTapDetector;

    public AlphaIndexRecyclerHeadersTouchListener(AlphaIndexRecyclerView recyclerView, AlphaIndexRecyclerHeadersDecoration decoration) {
        mDecoration = decoration;
        mTapDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                // Claims only the tap's up event. The default onDown returns false, so down and
                // move events pass through and rows still scroll.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {
        // Intercepts only the up event of a single tap that lands on a header. Returning true
        // makes this the active listener, so listeners added after it, such as the row click
        // listener, never see that tap.
        return mTapDetector.onTouchEvent(e)
                && mDecoration.findHeaderPositionUnder((int) e.getX(), (int) e.getY()) != RecyclerView.NO_POSITION;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
