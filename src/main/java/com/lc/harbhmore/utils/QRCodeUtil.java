/*
 * Renders text as a QR code or a Code 128 bitmap. draw encodes it with ZXing into a bit matrix and
 * copies that matrix pixel by pixel into a bitmap. creatBarcode can place the barcode on a white
 * canvas with the content printed under it. Create2DCode passes WriterException on to its caller,
 * while creatBarcode catches it.
 */
package com.lc.harbhmore.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码和条形码 drawn as black on white bitmaps of the asked size.
 */
public class QRCodeUtil {

    private static Bitmap draw(String content, BarcodeFormat format, int width, int height) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // The quiet zone is set to one module only for QR codes; Code 128 keeps ZXing's default
        // margin.
        if (format == BarcodeFormat.QR_CODE) hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
        // larger than asked only when the code needs more room
        width = matrix.getWidth();
        height = matrix.getHeight();
        // Row-major order: pixel (x, y) lands at y * width + x, which matches createBitmap reading
        // rows with a stride equal to width.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++)
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap Create2DCode(String content, int width, int height) throws WriterException {
        return draw(content, BarcodeFormat.QR_CODE, width, height);
    }

    // Code 128 of the content, with the content written under it when displayCode; null when it
    // can't be encoded
    public static Bitmap creatBarcode(Context context, String content, int width, int height, boolean displayCode) {
        try {
            if (!displayCode) return draw(content, BarcodeFormat.CODE_128, width, height);
            // A fifth of the height is kept for the text, so a 100 px tall bitmap gets an 80 px
            // barcode and 20 px text.
            int textSize = height / 5;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(draw(content, BarcodeFormat.CODE_128, width, height - textSize), 0, 0, null);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            // The baseline sits a fifth of the text size above the bottom edge, for example 4 px
            // up for 20 px text.
            canvas.drawText(content, width / 2f, height - textSize / 5f, paint);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
