/*
 * Stand-in for the native TIFF decoder the app opens TIFF scans with (no registry serves it):
 * reads a baseline, uncompressed TIFF (8-bit gray, RGB or RGBA, in strips, either byte order) in
 * Java. One file is open at a time; the pixels come back as ARGB ints, row by row.
 */
package com.brarefen;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class BrareFen {
    private static final int TAG_WIDTH = 256;
    private static final int TAG_LENGTH = 257;
    private static final int TAG_COMPRESSION = 259;
    private static final int TAG_PHOTOMETRIC = 262;
    private static final int TAG_STRIP_OFFSETS = 273;
    private static final int TAG_SAMPLES_PER_PIXEL = 277;
    private static final int TAG_ROWS_PER_STRIP = 278;
    private static final int TAG_STRIP_BYTE_COUNTS = 279;

    private static int[] pixels;
    private static int width;
    private static int height;

    private BrareFen() {
    }

    /**
     * Decodes the file's first image. Returns 0 on success and -1 when the file cannot be read or
     * is not a baseline uncompressed TIFF; then width, height and pixels are empty.
     */
    public static synchronized int nativeTiffOpen(String fileName) {
        nativeTiffClose();
        try (RandomAccessFile file = new RandomAccessFile(fileName, "r")) {
            byte[] data = new byte[(int) file.length()];
            file.readFully(data);
            decode(data);
            return 0;
        } catch (IOException | RuntimeException e) {
            nativeTiffClose();
            return -1;
        }
    }

    public static synchronized int[] nativeTiffGetBytes() {
        return pixels == null ? new int[0] : pixels.clone();
    }

    public static synchronized int nativeTiffGetWidth() {
        return width;
    }

    public static synchronized int nativeTiffGetHeight() {
        return height;
    }

    public static synchronized void nativeTiffClose() {
        pixels = null;
        width = 0;
        height = 0;
    }

    private static void decode(byte[] data) {
        boolean little;
        if (data[0] == 'I' && data[1] == 'I') {
            little = true;
        } else if (data[0] == 'M' && data[1] == 'M') {
            little = false;
        } else {
            throw new IllegalArgumentException("not a TIFF");
        }
        if (read(data, 2, 2, little) != 42) {
            throw new IllegalArgumentException("not a TIFF");
        }
        int ifd = (int) read(data, 4, 4, little);
        int entries = (int) read(data, ifd, 2, little);
        int w = 0, h = 0, compression = 1, photometric = 2, samples = 1, rowsPerStrip = Integer.MAX_VALUE;
        long[] offsets = null;
        for (int i = 0; i < entries; i++) {
            int at = ifd + 2 + i * 12;
            int tag = (int) read(data, at, 2, little);
            int type = (int) read(data, at + 2, 2, little);
            int count = (int) read(data, at + 4, 4, little);
            long[] values = values(data, at + 8, type, count, little);
            switch (tag) {
                case TAG_WIDTH: w = (int) values[0]; break;
                case TAG_LENGTH: h = (int) values[0]; break;
                case TAG_COMPRESSION: compression = (int) values[0]; break;
                case TAG_PHOTOMETRIC: photometric = (int) values[0]; break;
                case TAG_STRIP_OFFSETS: offsets = values; break;
                case TAG_SAMPLES_PER_PIXEL: samples = (int) values[0]; break;
                case TAG_ROWS_PER_STRIP: rowsPerStrip = (int) values[0]; break;
                case TAG_STRIP_BYTE_COUNTS: break;
                default: break;
            }
        }
        if (compression != 1 || offsets == null || w <= 0 || h <= 0 || samples < 1 || samples > 4) {
            throw new IllegalArgumentException("unsupported TIFF");
        }
        int[] out = new int[w * h];
        int rowBytes = w * samples;
        for (int y = 0; y < h; y++) {
            int strip = y / Math.min(rowsPerStrip, h);
            int rowInStrip = y % Math.min(rowsPerStrip, h);
            int row = (int) offsets[strip] + rowInStrip * rowBytes;
            for (int x = 0; x < w; x++) {
                int p = row + x * samples;
                int r, g, b, a = 0xFF;
                if (samples < 3) {
                    int v = data[p] & 0xFF;
                    // Photometric 0 is WhiteIsZero.
                    r = g = b = photometric == 0 ? 0xFF - v : v;
                } else {
                    r = data[p] & 0xFF;
                    g = data[p + 1] & 0xFF;
                    b = data[p + 2] & 0xFF;
                    if (samples == 4) {
                        a = data[p + 3] & 0xFF;
                    }
                }
                out[y * w + x] = (a << 24) | (r << 16) | (g << 8) | b;
            }
        }
        pixels = out;
        width = w;
        height = h;
    }

    /** SHORT (3) and LONG (4) values, inline when they fit in the entry's 4 bytes. */
    private static long[] values(byte[] data, int at, int type, int count, boolean little) {
        int size = type == 3 ? 2 : 4;
        int from = size * count <= 4 ? at : (int) read(data, at, 4, little);
        long[] values = new long[count];
        for (int i = 0; i < count; i++) {
            values[i] = read(data, from + i * size, size, little);
        }
        return values;
    }

    private static long read(byte[] data, int at, int size, boolean little) {
        long value = 0;
        for (int i = 0; i < size; i++) {
            int b = data[at + (little ? size - 1 - i : i)] & 0xFF;
            value = (value << 8) | b;
        }
        return value;
    }
}
