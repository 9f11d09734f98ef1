package com.salesforce.android.sos.provider;

import com.salesforce.android.sos.util.Size;

/**
 * Feeds this device's frames (the screen or the camera) to the published stream.
 */
public interface AVCapturer {

    /**
     * How frames are captured: their size, rate, pixel format and the delay expected before one
     * is ready.
     */
    interface CaptureSettings {
        void setSize(Size size);

        void setFps(int fps);

        void setFormat(int format);

        void setExpectedDelay(int delayMs);
    }

    /**
     * Takes each frame for the published stream: bytes laid out as the capture settings' format
     * says, or whole pixels (one int each).
     */
    interface FrameConsumer {
        void onFrame(byte[] bytes, int width, int height);

        void onFrame(int[] pixels, int width, int height);
    }

    /**
     * The settings of the source now capturing, or null before one runs.
     */
    CaptureSettings getCaptureSettings();

    /**
     * Frames go to the given consumer from now on; null stops them.
     */
    void setFrameConsumer(FrameConsumer consumer);
}
