package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.util.Size;

/**
 * One captured frame: its pixels (as bytes or as one int a pixel), their layout and the frame's size.
 */
class CaptureData {

    private final byte[] mBytes;
    private final int[] mPixels;
    private final VideoFormat mFormat;
    private final Size mSize;

    CaptureData(byte[] bytes, VideoFormat format, Size size) {
        mBytes = bytes;
        mPixels = null;
        mFormat = format;
        mSize = size;
    }

    /**
     * A frame of whole pixels, one int each (a screen capture).
     */
    CaptureData(int[] pixels, VideoFormat format, Size size) {
        mBytes = null;
        mPixels = pixels;
        mFormat = format;
        mSize = size;
    }

    byte[] getBytes() {
        return mBytes;
    }

    int[] getPixels() {
        return mPixels;
    }

    VideoFormat getFormat() {
        return mFormat;
    }

    Size getSize() {
        return mSize;
    }
}
