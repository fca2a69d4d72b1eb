/*
 * Shows a full-screen dialog that renders an order number as a Code 128 barcode image. The
 * constructor stores the number. onCreate inflates the layout, wires a close icon to dismiss, and
 * passes the number to generateQRCode, whose bitmap goes into the image view. If encoding fails,
 * nothing is set and the view keeps whatever the layout gives it.
 */
package com.evrelix.evrelix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evrelix.evrelix.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

/**
 * Class for displaying the barcode dialog
 */
public class BarcodeDialog extends Dialog {
  String orderNo;

  public BarcodeDialog(Context context, String orderNumber) {
    super(context,R.style.TransparentDialog);
    this.orderNo = orderNumber;
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.barcode_dialog);
    // getWindow() can be null before the dialog is attached, so window sizing, view lookup and
    // barcode drawing all sit behind this check.
    if (getWindow() != null) {
      getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
      ImageView barcode = findViewById(R.id.imageView24);
      ImageView closeBarcode = findViewById(R.id.imageView26);
      closeBarcode.setOnClickListener(v -> dismiss());
      Bitmap orderBarcode = generateQRCode(orderNo);
      if (orderBarcode != null) {
        barcode.setImageBitmap(orderBarcode);
      }
    }
  }

  private Bitmap generateQRCode(String orderNo) {
    try {
      Map<EncodeHintType, Object> hintsMap = new HashMap<>();
      // A zero margin means no blank quiet zone is added around the bars.
      hintsMap.put(EncodeHintType.MARGIN, 0);
      MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
      // Requests a 350x120 Code 128 matrix; the writer may return a wider matrix when the encoded
      // modules need it, which is why the bitmap takes its size from the matrix rather than these
      // constants.
      BitMatrix bitMatrix = multiFormatWriter.encode(orderNo, BarcodeFormat.CODE_128, 350, 120, hintsMap);
      int width = bitMatrix.getWidth();
      int height = bitMatrix.getHeight();
      // RGB_565 holds no alpha; each pixel below is set to opaque black or white from the matching
      // matrix cell.
      Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
      for (int x = 0; x < width; x++) {
        for (int y = 0; y < height; y++) {
          bmp.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
        }
      }
      return bmp;
    } catch (WriterException e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    dismiss();
  }
}
