package com.salesforce.android.sos.capturer;

/**
 * The pixel layout of a captured frame.
 */
enum VideoFormat {
    /**
     * Four bytes per pixel: alpha, red, green, blue.
     */
    ARGB
}
