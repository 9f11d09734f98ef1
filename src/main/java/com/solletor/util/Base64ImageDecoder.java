package com.solletor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import com.brarefen.BrareFen;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import timber.log.Timber;

/**
 * Decode and Base64 string into a Bitmap, depending on the type of file this process will differ considerably.
 * For TIFF files the string will be decoded back to a file in the app's private files directory, following a few
 * steps to open the image using a custom TIFF decoder.
 *
 */
public class Base64ImageDecoder {

    /* TIFF image byte signatures */
    private static final byte[][] TIFF_SIGNATURES = {
            {0x49, 0x49, 0x2A, 0x00},
            {0x4D, 0x4D, 0x00, 0x2A}
    };

    /**
     * Decode method that internally decides if the image is a TIFF or another type.
     *
     * @param context Android context.
     * @param base64  Base64 string.
     * @return Decoded Bitmap image.
     */
    public static Bitmap decodeBase64Bitmap(Context context, String base64) {
        // Null input throws, and so does a string shorter than six characters, because only its
        // first six characters are inspected here.
        if (isTiffBase64(base64)) {
            return decodeTiffFromBase64(context, base64);
        }

        /* If the file isn't a TIFF we can decode it directly on memory */
        byte[] encodeByte = Base64.decode(base64, Base64.DEFAULT);
        // BitmapFactory returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
    }

    /**
     * Saves a TIFF base64 string in a file because we will need it later to open it with an external
     * native decoder.
     *
     * @param context Android context.
     * @param base64  Base64 TIFF string.
     * @return File saved.
     */
    private static File saveToTempFile(Context context, String base64) {
        // Every call writes the same private file name, replacing its previous contents. That name
        // must match the one deleted in decodeTiffFromBase64.
        byte[] encodeByte = Base64.decode(base64, Base64.DEFAULT);

        final String fileName = "temp.tif";
        FileOutputStream outputStream;

        try {
            outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            outputStream.write(encodeByte, 0, encodeByte.length);
            outputStream.flush();
            outputStream.close();
            return context.getFileStreamPath(fileName);
        } catch (IOException e) {
            Timber.e(e, "Failed to create Temp file");
            context.deleteFile(fileName);
            return null;
        }
    }

    /**
     * Wraps all the required steps to decode a TIFF image from base64.
     * These is first save the string as a temporary file to open it later.
     *
     * @param context Android context.
     * @param base64  String of the TIFF image.
     * @return Decoded TIFF Bitmap.
     */
    private static Bitmap decodeTiffFromBase64(Context context, String base64) {
        Bitmap image = null;

        File file = saveToTempFile(context, base64);
        if (file != null) {
            try {
                image = decodeTiffFile(file);
            } finally {
                // The temporary file is deleted even when decoding throws.
                context.deleteFile("temp.tif");
            }
        }

        return image;
    }

    /**
     * Checks the reference decoded and it's comparing the first bytes to a TIFF byte signature.
     *
     * @param base64 Base64 string to verify.
     * @return True if the decoded base64 has the TIFF signature in it's first bytes.
     */
    private static boolean isTiffBase64(String base64) {
        // Six Base64 characters decode to four bytes, which is the length of each TIFF signature.
        byte[] subBytes = Base64.decode(base64.substring(0, 6), Base64.DEFAULT);
        return Arrays.equals(subBytes, TIFF_SIGNATURES[0]) ||
                Arrays.equals(subBytes, TIFF_SIGNATURES[1]);
    }

    /**
     * Opens a TIFF file using the Tagged Image File Format native decoder.
     *
     * @param tiffFile File with the TIFF data.
     * @return Decoded Bitmap image.
     */
    private static Bitmap decodeTiffFile(File tiffFile) {
        String tiffFileName = Uri.fromFile(tiffFile).getPath();

        // Reading the pixels and size depends on the file opened here, so those reads must stay
        // between open and close.
        BrareFen.nativeTiffOpen(tiffFileName);

        int[] rawBitmap = BrareFen.nativeTiffGetBytes();
        int w = BrareFen.nativeTiffGetWidth();
        int h = BrareFen.nativeTiffGetHeight();
        BrareFen.nativeTiffClose();

        // RGB_565 keeps no alpha channel.
        return Bitmap.createBitmap(rawBitmap, w, h, Bitmap.Config.RGB_565);
    }
}
