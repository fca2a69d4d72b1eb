/*
 * Expandable list that grows to the full height of its rows instead of scrolling, so it can sit
 * inside another scrolling container.
 */
package com.evrelix.evrelix.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class NonScrollExpandableListView extends ExpandableListView {
    public NonScrollExpandableListView(Context context) {
        super(context);
    }

    public NonScrollExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // MeasureSpec keeps the mode in its top two bits, so the size is shifted right by two to
        // fit; AT_MOST lets the list take its full content height.
        int heightMeasureSpecCustom = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpecCustom);


        // Needs non-null layout params, so the view must already belong to a parent.
        getLayoutParams().height = getMeasuredHeight();
    }
}
