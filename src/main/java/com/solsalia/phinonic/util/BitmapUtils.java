/*
 * Turns text into black-and-white bitmaps through ZXing. The public entry points pick a format and
 * a size in dp, convert the size to pixels with the screen density, and pass it to encode. encode
 * builds the bit matrix and copies it into an ARGB bitmap. Empty content gives null without asking
 * the writer, and failures are logged.
 */
package com.solsalia.phinonic.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import timber.log.Timber;

/**
 * Draws codes as bitmaps sized for the screen: the user's QR code and the barcodes of the user's
 * bins. Returns null when the content cannot be encoded.
 */
public final class BitmapUtils {

    private static final int QR_SIZE_DP = 240;
    private static final int BARCODE_WIDTH_DP = 280;
    private static final int BARCODE_HEIGHT_DP = 96;

    private BitmapUtils() {
    }

    public static Bitmap createQrBitmap(Context context, String content) {
        int size = dpToPx(context, QR_SIZE_DP);
        return encode(content, BarcodeFormat.QR_CODE, size, size);
    }

    public static Bitmap createBarcodeBitmap(Context context, String content) {
        return encode(content, BarcodeFormat.CODE_128, dpToPx(context, BARCODE_WIDTH_DP), dpToPx(context, BARCODE_HEIGHT_DP));
    }

    private static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel, e.g. 240 dp at density 2.75 gives 660 px, and 96 dp at
        // density 1.5 gives 144 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    private static Bitmap encode(String content, BarcodeFormat format, int width, int height) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height);
            // The size is read back from the matrix, since it can differ from the width and height
            // asked for.
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Row-major order: pixel (x, y) sits at y*w + x, the layout setPixels reads
                    // with stride w. For example, with w = 660, pixel (3, 2) is index 1323.
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            Timber.e(e);
            return null;
        }
    }
}
