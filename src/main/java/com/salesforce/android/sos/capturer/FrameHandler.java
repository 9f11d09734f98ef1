package com.salesforce.android.sos.capturer;

/**
 * Takes the frames a capture source produces.
 */
interface FrameHandler {

    void frameReady(CaptureData captureData);

    /**
     * The source had no frame this time.
     */
    void noFrameReturned();
}
