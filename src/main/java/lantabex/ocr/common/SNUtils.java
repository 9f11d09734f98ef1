/*
 * Converts pixels between three layouts: the packed ARGB ints of a Bitmap, RGBA bytes in an
 * SNByteArray, and NV21 frames, which hold a full luma plane followed by interleaved chroma at
 * quarter resolution. The NV21 conversions use fixed integer or float coefficients and clamp each
 * channel to 0..255. parseMapToIntent turns a scan's result map into intent extras and encodes
 * bitmaps as JPEG.
 */
package lantabex.ocr.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Image conversions between camera frames (NV21), engine images (RGBA bytes) and bitmaps, and
 * the intent extras of a scan.
 */
public final class SNUtils {

    private SNUtils() {
    }

    public static byte[] bitmapToJPEGByteArray(Bitmap bitmap, int quality) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality runs from 0 to 100, and parseMapToIntent passes 90.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        return stream.toByteArray();
    }

    /**
     * Four bytes a pixel, R G B A, row by row.
     */
    public static SNByteArray convertBitmapARGBtoRGBASNByteArray(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] rgba = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Example: pixel 0x80112233 becomes the bytes 11 22 33 80, with alpha moved from the
            // top byte to the last.
            rgba[i * 4] = (byte) (p >> 16);
            rgba[i * 4 + 1] = (byte) (p >> 8);
            rgba[i * 4 + 2] = (byte) p;
            rgba[i * 4 + 3] = (byte) (p >>> 24);
        }
        return new SNByteArray(rgba, width, height);
    }

    public static Bitmap convertRGBASNByteArrayToBitmapARGB(SNByteArray rgbaArray) {
        // data must hold at least width times height times 4 bytes. The & 0xff undoes Java's
        // signed bytes, so 0x80 reads as 128 and not -128.
        int[] pixels = new int[rgbaArray.width * rgbaArray.height];
        byte[] rgba = rgbaArray.data;
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = (rgba[i * 4 + 3] & 0xff) << 24 | (rgba[i * 4] & 0xff) << 16
                    | (rgba[i * 4 + 1] & 0xff) << 8 | (rgba[i * 4 + 2] & 0xff);
        }
        return Bitmap.createBitmap(pixels, rgbaArray.width, rgbaArray.height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Converts an NV21 frame and turns it by the picture angle, so the bitmap stands as the user
     * saw it.
     */
    public static Bitmap convertYUVToBitmap(SNByteArray yuvArray, int angle) {
        int width = yuvArray.width;
        int height = yuvArray.height;
        byte[] yuv = yuvArray.data;
        int frameSize = width * height;
        int[] pixels = new int[frameSize];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = yuv[y * width + x] & 0xff;
                // NV21 keeps one V,U pair per 2x2 block after the luma: row y>>1 of the chroma
                // plane, column x rounded down to even. Example: pixel (3,5) of an 8x8 frame reads
                // V at 64+2*8+2=82 and U at 83.
                int uvIndex = frameSize + (y >> 1) * width + (x & ~1);
                int v = (yuv[uvIndex] & 0xff) - 128;
                int u = (yuv[uvIndex + 1] & 0xff) - 128;
                // 128 is removed from each chroma value before the float coefficients are applied;
                // clamp catches results outside 0..255.
                int r = clamp(luma + (int) (1.402f * v));
                int g = clamp(luma - (int) (0.344f * u + 0.714f * v));
                int b = clamp(luma + (int) (1.772f * u));
                pixels[y * width + x] = 0xff000000 | r << 16 | g << 8 | b;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        // An angle of 0 or a whole turn returns the bitmap unrotated, with no second copy.
        if (angle % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // filter true smooths the turned pixels. For 90 or 270 the result's width and height swap.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }

    public static String getDeviceName() {
        return OCRManager.getDeviceName();
    }

    /**
     * NV21 of the bitmap's pixels: the luma plane, then V and U interleaved for each 2x2 block.
     */
    public static byte[] getNV21(int width, int height, Bitmap bitmap) {
        // width and height must not exceed the bitmap's size, or getPixels throws.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int frameSize = width * height;
        byte[] yuv = new byte[frameSize * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int p = pixels[y * width + x];
                int r = (p >> 16) & 0xff;
                int g = (p >> 8) & 0xff;
                int b = p & 0xff;
                // Luma with integer coefficients scaled by 256; adding 128 rounds before the
                // shift, and the +16 puts black at 16.
                yuv[y * width + x] = (byte) clamp(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                // Chroma is taken from the top-left pixel of each 2x2 block, not averaged over the
                // block.
                if ((y & 1) == 0 && (x & 1) == 0) {
                    // V is stored first and U second, the order convertYUVToBitmap reads them in.
                    int index = frameSize + (y >> 1) * width + x;
                    yuv[index] = (byte) clamp(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                    yuv[index + 1] = (byte) clamp(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                }
            }
        }
        return yuv;
    }

    /**
     * Puts each value of a type an intent can carry under its key; bitmaps go as JPEG bytes.
     */
    public static void parseMapToIntent(Map<String, Object> map, Intent intent) {
        // Values of other types, and null values, are skipped without notice.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            String key = entry.getKey();
            if (value instanceof Integer) {
                intent.putExtra(key, ((Integer) value).intValue());
            } else if (value instanceof String) {
                intent.putExtra(key, (String) value);
            } else if (value instanceof HashMap) {
                intent.putExtra(key, (HashMap<?, ?>) value);
            } else if (value instanceof Bitmap) {
                intent.putExtra(key, bitmapToJPEGByteArray((Bitmap) value, 90));
            } else if (value instanceof Parcelable) {
                intent.putExtra(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                intent.putExtra(key, (Serializable) value);
            }
        }
    }
}
