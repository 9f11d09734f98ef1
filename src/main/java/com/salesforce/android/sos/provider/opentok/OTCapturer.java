package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.BaseVideoCapturer;
import com.salesforce.android.sos.provider.AVCapturer;

/**
 * OpenTok's capturer of the published stream: while OpenTok has it started, it takes the frames
 * of the SDK's capturer and provides them in the format of the source's capture settings.
 */
class OTCapturer extends BaseVideoCapturer implements AVCapturer.FrameConsumer {
    private final AVCapturer mCapturer;
    private boolean mStarted;

    OTCapturer(AVCapturer capturer) {
        if (capturer == null) {
            throw new NullPointerException("mCapturer");
        }
        mCapturer = capturer;
    }

    @Override
    public void init() {
    }

    @Override
    public synchronized int startCapture() {
        mStarted = true;
        mCapturer.setFrameConsumer(this);
        return 0;
    }

    @Override
    public synchronized int stopCapture() {
        mStarted = false;
        mCapturer.setFrameConsumer(null);
        return 0;
    }

    @Override
    public void destroy() {
        stopCapture();
    }

    @Override
    public synchronized boolean isCaptureStarted() {
        return mStarted;
    }

    /**
     * The settings of the source now capturing; before one runs, an empty frame of no format.
     */
    @Override
    public CaptureSettings getCaptureSettings() {
        AVCapturer.CaptureSettings settings = mCapturer.getCaptureSettings();
        return settings instanceof OTProvider.OTCaptureSettings ? ((OTProvider.OTCaptureSettings) settings).settings : new CaptureSettings();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onFrame(byte[] bytes, int width, int height) {
        provideByteArrayFrame(bytes, getCaptureSettings().format, width, height, 0, false);
    }

    @Override
    public void onFrame(int[] pixels, int width, int height) {
        provideIntArrayFrame(pixels, getCaptureSettings().format, width, height, 0, false);
    }
}
