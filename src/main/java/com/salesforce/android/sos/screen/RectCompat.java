package com.salesforce.android.sos.screen;

import android.graphics.Rect;

/**
 * Makes the empty rectangles that the window's visible frame is read into.
 */
final class RectCompat {

    private RectCompat() {
    }

    static Rect createNew() {
        return new Rect();
    }
}
