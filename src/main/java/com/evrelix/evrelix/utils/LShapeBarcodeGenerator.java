package com.evrelix.evrelix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

public class LShapeBarcodeGenerator {


    private static final int BLACK = 0xFF000000;
    private static final int WHITE = 0xFFFFFFFF;

    /**
     * Returns null if encoding fails. The width must exceed 6 px after dp conversion, or the
     * bitmap sizes go to zero or below.
     */
    public Bitmap generateBarcodeWithLShape(Context context, String content, int widthInDp, int heightInDp) {

        // Convert dp to pixels
        int width = dpToPx(context, widthInDp);
        int height = dpToPx(context, heightInDp);
        int paddingWidth = 6; // 3px padding on both sides
        int paddingHeight = 6; // 3px padding at top and bottom

// Reduce barcode width and height proportionally
        float scaleFactor = 0.95f; // Barcode will occupy 95% of the available space
        // With width 200 px: (200 - 6) * 0.95 = 184 px for the barcode.
        int reducedBarcodeWidth = (int) ((width - paddingWidth) * scaleFactor);
        int reducedBarcodeHeight = (int) ((height - paddingHeight) * scaleFactor);

// Calculate offsets to center the barcode
        int leftOffset = (width - reducedBarcodeWidth) / 2;
        int topOffset = (height - reducedBarcodeHeight) / 2;


        try {
            // Generate barcode bitmap
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // A zero margin lets the code fill the given box, with no quiet zone added by the
            // library.
            hints.put(EncodeHintType.MARGIN, 0);
            MultiFormatWriter writer = new MultiFormatWriter();
            // The matrix can be narrower than asked, so the cells below are scaled to fill the
            // box.
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.CODE_128, reducedBarcodeWidth, reducedBarcodeHeight, hints);

            // Create a new bitmap to hold the final result
            Bitmap barcodeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(barcodeBitmap);

            // Draw white background
            canvas.drawColor(WHITE);

            // Draw barcode in the center
            Paint paint = getPaint(BLACK);
            float left = leftOffset;
            float top = topOffset;
            // Float cell sizes stretch the matrix to the reduced box; modules may span fractional
            // pixels.
            float cellWidth = (float) reducedBarcodeWidth / bitMatrix.getWidth();
            float cellHeight = (float) reducedBarcodeHeight / bitMatrix.getHeight();

            for (int x = 0; x < bitMatrix.getWidth(); x++) {
                for (int y = 0; y < bitMatrix.getHeight(); y++) {
                    if (bitMatrix.get(x, y)) {
                        float pixelLeft = left + x * cellWidth;
                        float pixelTop = top + y * cellHeight;
                        canvas.drawRect(
                                pixelLeft,
                                pixelTop,
                                pixelLeft + cellWidth,
                                pixelTop + cellHeight,
                                paint
                        );
                    }
                }
            }

            // Draw L-shaped borders
            // Top-left corner
            canvas.drawRect(0, 0, 3, 10, paint); // Vertical line
            canvas.drawRect(0, 0, 10, 3, paint); // Horizontal line

// Top-right corner
            canvas.drawRect(width - 3, 0, width, 10, paint); // Vertical line
            canvas.drawRect(width - 10, 0, width, 3, paint); // Horizontal line

// Bottom-left corner
            canvas.drawRect(0, height - 10, 3, height, paint); // Vertical line
            canvas.drawRect(0, height - 3, 10, height, paint); // Horizontal line

// Bottom-right corner
            canvas.drawRect(width - 3, height - 10, width, height, paint); // Vertical line
            canvas.drawRect(width - 10, height - 3, width, height, paint); // Horizontal line



            return barcodeBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    private int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Truncates to a whole pixel, so 33.9 px becomes 33.
        return (int) (dp * density);
    }

    private Paint getPaint(int color) {
        Paint rectanglePaint =  new Paint();
        rectanglePaint.setColor(color);
        rectanglePaint.setAntiAlias(true); // Ensure smooth edges
        return rectanglePaint;
    }
}
