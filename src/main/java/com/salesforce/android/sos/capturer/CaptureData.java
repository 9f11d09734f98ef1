package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.util.Size;

/**
 * One captured frame: its pixels, their layout and the frame's size.
 */
class CaptureData {

    private final byte[] mBytes;
    private final VideoFormat mFormat;
    private final Size mSize;

    CaptureData(byte[] bytes, VideoFormat format, Size size) {
        mBytes = bytes;
        mFormat = format;
        mSize = size;
    }

    byte[] getBytes() {
        return mBytes;
    }

    VideoFormat getFormat() {
        return mFormat;
    }

    Size getSize() {
        return mSize;
    }
}
