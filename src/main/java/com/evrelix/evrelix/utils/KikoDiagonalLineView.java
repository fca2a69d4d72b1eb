/*
 * Custom view whose only drawing is one anti-aliased line across its bounds. Every constructor
 * goes through init, so the paint exists before the first draw.
 */
package com.evrelix.evrelix.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.evrelix.evrelix.R;

/**
 *  Draws a diagonal line from the bottom-left to the top-right corner
 */
public class KikoDiagonalLineView extends View {

    private Paint paint;
    private int dividerColor;

    public KikoDiagonalLineView(Context context) {
        super(context);
        init(context);
    }

    public KikoDiagonalLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public KikoDiagonalLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        dividerColor = context.getResources().getColor(R.color.colorBlack);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(dividerColor);
        // The width is in pixels, so the line looks thinner on denser screens.
        paint.setStrokeWidth(2);
    }

    /**
     * Only the paint changes; the view is not invalidated here, so the new color appears on the
     * next redraw.
     */
    public void changeColor(int color ){
        paint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        canvas.drawLine(0, getHeight(), getWidth(), 0, paint);
    }
}
