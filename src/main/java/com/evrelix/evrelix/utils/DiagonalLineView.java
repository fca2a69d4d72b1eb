/*
 * Custom view that draws one anti-aliased 2-pixel line from near its bottom-left corner to near
 * its top-right corner, in a resource color that changeColor can replace. All three constructors
 * share init so the paint exists before any draw.
 */
package com.evrelix.evrelix.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.evrelix.evrelix.R;

public class DiagonalLineView extends View {

    private Paint paint;
    private int dividerColor;


    public DiagonalLineView(final Context context) {
        super(context);
        init(context);
    }

    public DiagonalLineView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DiagonalLineView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Initializes the view.
     *
     * @param context the view's context
     */
    private void init(final Context context) {
        dividerColor = context.getResources().getColor(R.color.no_size_avail);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(dividerColor);
        paint.setStrokeWidth(2f);

    }

    /**
     * Changes only the paint; the new color shows on the next redraw, which this method does not
     * request.
     */
    public void changeColor(int colorCode) {
        paint.setColor(colorCode);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets keep the ends off the edges: from (7, height - 4) to (width - 4, 7), so a 50×50
        // view gets a line from (7, 46) to (46, 7).
        canvas.drawLine(7, getHeight() - 4, getWidth() - 4, 7, paint);
    }
}
