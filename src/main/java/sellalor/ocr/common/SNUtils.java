package sellalor.ocr.common;

import android.graphics.Bitmap;

/**
 * Image helpers of the liveness SDK.
 */
public final class SNUtils {

    private SNUtils() {
    }

    /**
     * Bitmap of an RGBA image (four bytes a pixel); null when the image is missing or empty.
     */
    public static Bitmap toBitmap(SNByteArray rgbaArray) {
        if (rgbaArray == null || rgbaArray.data == null || rgbaArray.width <= 0 || rgbaArray.height <= 0) {
            return null;
        }
        int[] pixels = new int[rgbaArray.width * rgbaArray.height];
        byte[] rgba = rgbaArray.data;
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = (rgba[i * 4 + 3] & 0xff) << 24 | (rgba[i * 4] & 0xff) << 16
                    | (rgba[i * 4 + 1] & 0xff) << 8 | (rgba[i * 4 + 2] & 0xff);
        }
        return Bitmap.createBitmap(pixels, rgbaArray.width, rgbaArray.height, Bitmap.Config.ARGB_8888);
    }
}
