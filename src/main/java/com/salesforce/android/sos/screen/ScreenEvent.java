/*
 * Groups three bus event types, each holding final fields set once in its constructor: a new
 * orientation, the window's size with its offsets, and the same values after scaling together with
 * the Scale used. The constructors don't check for null, so any null passed in is carried as
 * given. The private constructor keeps the outer class from being instantiated; only its nested
 * classes are.
 */
package com.salesforce.android.sos.screen;

import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.util.Scale;
import com.salesforce.android.sos.util.Size;

/**
 * Bus events about the display: its orientation and the size of the app's window.
 */
public class ScreenEvent {

    private ScreenEvent() {
    }

    public static class OrientationChange {
        private final Meta.Viewport.Orientation mOrientation;

        public OrientationChange(Meta.Viewport.Orientation orientation) {
            mOrientation = orientation;
        }

        public Meta.Viewport.Orientation getOrientation() {
            return mOrientation;
        }
    }

    /**
     * The window's size and offsets on the device, in device pixels.
     */
    public static class WindowSizeChanged {
        private final Size mWindowSize;
        /**
         * The offsets place the window's top-left corner on the display, as WindowSizeSource
         * reports them.
         */
        private final int mTopOffset;
        private final int mLeftOffset;

        public WindowSizeChanged(Size windowSize, int topOffset, int leftOffset) {
            mWindowSize = windowSize;
            mTopOffset = topOffset;
            mLeftOffset = leftOffset;
        }

        public Size getWindowSize() {
            return mWindowSize;
        }

        public int getTopOffset() {
            return mTopOffset;
        }

        public int getLeftOffset() {
            return mLeftOffset;
        }
    }

    /**
     * The same window scaled to the agent's view, with the scale used.
     */
    public static class ScaledWindowSizeChanged {
        private final Scale mScale;
        private final Size mWindowSize;
        private final int mTopOffset;
        private final int mLeftOffset;

        /**
         * Arguments run scale, size, top, then left; top comes before left, the reverse of
         * x-then-y order, and swapping the two ints still compiles.
         */
        public ScaledWindowSizeChanged(Scale scale, Size windowSize, int topOffset, int leftOffset) {
            mScale = scale;
            mWindowSize = windowSize;
            mTopOffset = topOffset;
            mLeftOffset = leftOffset;
        }

        /**
         * The scale that turned the device-pixel window into these values, so receivers can map
         * between the two spaces.
         */
        public Scale getScale() {
            return mScale;
        }

        public Size getWindowSize() {
            return mWindowSize;
        }

        public int getTopOffset() {
            return mTopOffset;
        }

        public int getLeftOffset() {
            return mLeftOffset;
        }
    }
}
