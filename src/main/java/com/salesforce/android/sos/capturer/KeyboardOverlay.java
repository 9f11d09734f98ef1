/*
 * Draws a keyboard bitmap onto a capture canvas inside a rectangle the caller sets. Drawing
 * happens only while that rectangle is set and has a positive height, so clearing it turns the
 * overlay off.
 */
package com.salesforce.android.sos.capturer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class KeyboardOverlay {

    @Inject
    @Named("keyboardBitmap")
    Bitmap mKeyboardBitmap;

    private Rect mDimensions;

    @Inject
    KeyboardOverlay() {
    }

    void draw(Canvas canvas) {
        if (mKeyboardBitmap != null && isKeyboardOverlayReady()) {
            // The whole bitmap is the source rectangle and is stretched to fill mDimensions,
            // whatever that rectangle's size.
            Rect bitmapRect = new Rect(0, 0, mKeyboardBitmap.getWidth(), mKeyboardBitmap.getHeight());
            canvas.drawBitmap(mKeyboardBitmap, bitmapRect, mDimensions, null);
        }
    }

    public boolean isKeyboardOverlayReady() {
        return mKeyboardBitmap != null && mDimensions != null && mDimensions.height() > 0;
    }

    public void setKeyboardDimensions(Rect dimensions) {
        mDimensions = dimensions;
    }

    public void unsetKeyboardDimensions() {
        mDimensions = null;
    }

}
