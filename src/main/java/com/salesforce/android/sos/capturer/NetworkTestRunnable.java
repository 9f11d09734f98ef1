/*
 * Produces synthetic video frames of random bytes at a fixed 300x400 size and 20 fps. setup stores
 * the frame handler and configures the AV provider's capture settings. Each run then refills the
 * one shared buffer with new random bytes and hands it to the handler.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.util.Scale;
import com.salesforce.android.sos.util.Size;

import java.util.Random;

import javax.inject.Inject;

class NetworkTestRunnable implements CaptureRunnable {

    final static int WIDTH = 300;
    final static int HEIGHT = 400;
    final static int FPS = 20;

    @Inject AVProvider mAVProvider;

    private FrameHandler mFrameHandler;
    /**
     * The seed is fixed, so every instance yields the same sequence of random frames.
     */
    private final Random mRandom = new Random(42l);
    /**
     * Four bytes per ARGB pixel: 300 * 400 * 4 = 480000 bytes.
     */
    private final byte[] mBytes = new byte[WIDTH * HEIGHT * 4];
    private final Size mSize = Size.create(WIDTH, HEIGHT);
    private final CaptureData mCaptureData = new CaptureData(mBytes, VideoFormat.ARGB, mSize);

    private AVCapturer.CaptureSettings mCaptureSettings;

    @Inject
    NetworkTestRunnable() {
    }

    @Override
    public AVCapturer.CaptureSettings getCaptureSettings() {
        return mCaptureSettings;
    }

    @Override
    public int getVideoType() {
        return 2;
    }

    @Override
    public void run() {
        mRandom.nextBytes(mBytes);
        mFrameHandler.frameReady(mCaptureData);
    }

    /**
     * Left empty: the frame size stays fixed whatever window size is reported.
     */
    @Override
    public void setScaledWindowSize(Scale scale, Size viewScreenSize, int topOffset, int statusBarHeight) {

    }

    @Override
    public void setup(FrameHandler frameHandler) {
        mFrameHandler = frameHandler;
        mCaptureSettings = mAVProvider.captureSettings();
        mCaptureSettings.setFps(FPS);
        mCaptureSettings.setSize(mSize);
        mCaptureSettings.setFormat(2);
    }

}
