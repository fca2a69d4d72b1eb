/*
 * Gesture listener that reports confirmed single taps and double taps as handled; other gestures
 * keep the base class's default results.
 */
package com.evrelix.evrelix.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class DetectSwipeGestureListener
        extends GestureDetector.SimpleOnGestureListener {


    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return true;
    }


}
