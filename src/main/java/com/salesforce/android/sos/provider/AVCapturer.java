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
}
